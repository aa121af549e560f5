/*
 * Receives the image Uri returned by a picker and scans it with scanImageUri. The scan runs on the
 * IO dispatcher in a coroutine bound to the verify activity's lifecycle.
 */
package app.invoice.verify

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImagePickedCallback(
    private val activity: InvoiceVerifyActivity
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(value: Uri?) {
        // A null Uri ends the callback without scanning anything.
        val uri = value ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            scanImageUri(activity, uri)
        }
    }
}
