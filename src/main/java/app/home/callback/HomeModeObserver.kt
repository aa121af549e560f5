package app.home.callback

import android.content.Intent
import androidx.lifecycle.Observer
import com.dalderex.sywysrf.invoice7.ui.home.HomeFragment
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity
import com.dalderex.sywysrf.invoice7.ui.verify.InvoiceVerifyActivity

/**
 * Runs the mode a home command set: 1 save → entry form, 3 scan → QR verification,
 * 2 delete / 4 export / 5 share → the invoice folder, where records are managed.
 */
class HomeModeObserver(private val fragment: HomeFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (!fragment.isAdded) return
        val context = fragment.requireContext()
        when (value) {
            1 -> fragment.openAddInvoice(null)
            3 -> fragment.reloadLauncher.launch(Intent(context, InvoiceVerifyActivity::class.java))
            2, 4, 5 -> fragment.reloadLauncher.launch(Intent(context, InvoiceFolderActivity::class.java))
        }
    }
}
