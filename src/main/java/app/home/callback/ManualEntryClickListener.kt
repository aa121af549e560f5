/*
 * Click handler that opens the invoice entry form with no invoice passed, so the form starts
 * empty.
 */
package app.home.callback

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.home.HomeFragment

/** Opens an empty entry form. */
class ManualEntryClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.openAddInvoice(null)
    }
}
