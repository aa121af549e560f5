package app.invoice.verify

import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

/**
 * Outcome of the storage permission asked before picking an invoice image: opens the picker once
 * granted.
 */
class PermissionResultCallback(private val activity: InvoiceVerifyActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) activity.galleryLauncher.launch("image/*")
    }
}
