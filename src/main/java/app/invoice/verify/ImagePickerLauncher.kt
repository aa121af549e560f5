package app.invoice.verify

import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

/**
 * Image picker launcher — triggers the system gallery file picker.
 */
class ImagePickerLauncher(private val activity: InvoiceVerifyActivity) : () -> Unit {
    override fun invoke() {
        activity.galleryLauncher.launch("image/*")
    }
}
