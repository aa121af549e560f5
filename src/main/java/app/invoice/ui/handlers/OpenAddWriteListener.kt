/*
 * Opens AddWriteActivity from the folder screen with no invoice attached, by passing a null bean
 * extra.
 */
package app.invoice.ui.handlers

import android.content.Intent
import android.view.View
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity
import com.dalderex.sywysrf.invoice7.ui.piao.InvoiceFolderActivity
import java.io.Serializable

class OpenAddWriteListener(
    val activity: InvoiceFolderActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val moveIntent = Intent(activity, AddWriteActivity::class.java)
        // The cast selects the Serializable overload of putExtra, since a bare null would be
        // ambiguous.
        moveIntent.putExtra("bean", null as Serializable?)
        activity.startActivity(moveIntent)
    }
}
