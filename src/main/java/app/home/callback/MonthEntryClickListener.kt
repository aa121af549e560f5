/*
 * Opens the invoice folder through the fragment's reloadLauncher, so the fragment gets a result
 * when the folder closes.
 */
package app.home.callback

import android.content.Intent
import android.view.View
import com.dalderex.sywysrf.invoice7.ui.home.HomeFragment
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity

/** "查看" on the month summary: opens the invoice folder. */
class MonthEntryClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireContext throws if the fragment is not attached.
        fragment.reloadLauncher.launch(Intent(fragment.requireContext(), InvoiceFolderActivity::class.java))
    }
}
