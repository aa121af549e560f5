package app.home.callback

import android.app.AlertDialog
import android.view.View
import androidx.core.content.FileProvider
import com.dalderex.sywysrf.invoice7.ui.home.HomeFragment
import java.io.File

/**
 * Scan entry of the home tab: take a photo of the invoice or pick one from the gallery; either
 * image goes to [HomeFragment.recognizeInvoice] through the fragment's launchers.
 */
class ScanClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isRecognizing) return
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("识别发票")
            .setItems(arrayOf("拍照识别", "从相册选择")) { dialog, which ->
                dialog.dismiss()
                if (which == 0) takePhoto() else fragment.pickImageLauncher.launch("image/*")
            }
            .show()
    }

    private fun takePhoto() {
        val context = fragment.requireContext()
        val dir = File(context.cacheDir, "invoice_photos").apply { mkdirs() }
        val file = File(dir, "invoice_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        fragment.photoFile = file
        fragment.photoUri = uri
        fragment.takePictureLauncher.launch(uri)
    }
}
