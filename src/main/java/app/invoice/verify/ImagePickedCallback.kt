package app.invoice.verify

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity
import d.a.m0
import kotlinx.coroutines.launch

class ImagePickedCallback(
    private val activity: InvoiceVerifyActivity
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        // A null result means nothing was picked; otherwise the scan runs in lifecycleScope and is
        // cancelled with the activity.
        val uri = value as Uri? ?: return
        activity.lifecycleScope.launch(m0.b_3) {
            scanImageUri(activity, uri)
        }
    }
}
