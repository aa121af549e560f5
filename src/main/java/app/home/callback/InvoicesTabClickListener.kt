package app.home.callback

import android.content.Intent
import android.view.View
import com.dalderex.sywysrf.invoice7.ui.home.HomeFragment
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

/** Opens the invoice folder; the home summary reloads when it returns. */
class InvoicesTabClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.reloadLauncher.launch(Intent(fragment.requireContext(), InvoiceFolderActivity::class.java))
    }
}
