package app.core

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Gate in front of features that need a runtime permission: asks for it and goes on only once it
 * is granted.
 */
object AdGate {

    @JvmStatic
    val instance: AdGate
        get() = this

    private val keys = AtomicInteger()

    /** Recording: runs unlocked once RECORD_AUDIO is granted. */
    @JvmStatic
    fun show(activity: ComponentActivity, source: String, unlocked: () -> Unit) {
        requestPermission(activity, arrayOf(Manifest.permission.RECORD_AUDIO), source) { granted ->
            if (granted) unlocked()
        }
    }

    /**
     * Asks for the permissions not yet granted; the callback gets true when all are granted. When
     * one is refused, the rationale is shown.
     */
    fun requestPermission(
        activity: ComponentActivity,
        permissions: Array<String>,
        rationale: String,
        callback: (Boolean) -> Unit,
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "AdGate#" + keys.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val granted = missing.all { result[it] == true }
            if (!granted && rationale.isNotEmpty()) {
                Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show()
            }
            callback(granted)
        }
        launcher.launch(missing.toTypedArray())
    }
}
