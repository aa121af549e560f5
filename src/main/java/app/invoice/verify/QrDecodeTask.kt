package app.invoice.verify

import android.net.Uri
import app.image.decode.BitmapLoader
import helper.ui.common.utils.ToastUtils
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Decodes an invoice QR code from a picked image and hands the result
 * to the activity on the main thread.
 */
class QrDecodeTask(
    private val activity: InvoiceVerifyActivity,
    private val imageUri: Uri,
) {

    suspend fun run() {
        val raw = try {
            val bitmap = BitmapLoader.loadScaled(activity, imageUri)
            try {
                InvoiceVerifyActivity.decodeQrFromImage(activity, bitmap)
            } finally {
                bitmap.recycle()
            }
        } catch (_: Throwable) {
            null
        }

        // Switch back to Main thread and show toast/open result page
        withContext(Dispatchers.Main) {
            if (raw.isNullOrBlank()) {
                ToastUtils.show(activity, "图片中未识别到发票二维码")
            } else {
                activity.handleRawResult(raw)
            }
        }
    }
}
