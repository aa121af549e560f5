package app.invoice.verify

import android.net.Uri
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

/**
 * Decodes the invoice QR code of a picked image; the caller runs this off the main thread.
 */
suspend fun scanImageUri(activity: InvoiceVerifyActivity, uri: Uri) {
    QrDecodeTask(activity, uri).run()
}
