package app.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

/**
 * Opens sub-pages through the main page's result launcher when it is set, so their return is seen;
 * otherwise starts them directly.
 */
object ActivityLauncher {
    @JvmStatic
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) {
        val launcher = resultLauncher
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent, options)
        }
    }
}
