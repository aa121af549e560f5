/*
 * Opens the edit screen for one record, passing its list position, its time and the record itself
 * as intent extras, and starts it from the clicked view's context.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.ui.ModifyActivity

class ThingsRecordEditClick(
    val position: Int,
    val currentRecord: ThingsRecord
) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(v.context, ModifyActivity::class.java)
        // Each value is stored under this exact key string, so renaming a key changes what the
        // receiving screen finds under it.
        intent.putExtra("daynumber", position)
        intent.putExtra(
            "daydownym_time",
            currentRecord.time
        )
        intent.putExtra("daydownym_bean", currentRecord)
        v.context.startActivity(intent)
    }
}
