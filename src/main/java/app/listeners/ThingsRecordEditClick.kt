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
        val d = position
        val e = currentRecord
        val intent = Intent(v.context, ModifyActivity::class.java)
        intent.putExtra("daynumber", d)
        intent.putExtra(
            "daydownym_time",
            e.time
        )
        // Passing the whole record requires ThingsRecord to be Parcelable or Serializable; its
        // time also travels separately.
        intent.putExtra("daydownym_bean", e)
        v.context.startActivity(intent)
    }
}
