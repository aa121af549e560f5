/*
 * Type list tap handler: the "全部" entry only shows a toast saying it cannot be deleted, while any
 * other type opens TypeAddActivity with that record.
 */
package app.dalnevan.ui.actions

import android.content.Intent
import android.widget.Toast
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.ui.TypeActivity
import com.galrozo.dalnevan2.ui.TypeAddActivity

class TypeItemClickHandler(private val activity: TypeActivity) : Function1<TypreRecord, Unit> {
    override fun invoke(type: TypreRecord) {
        if (type.nameType == "全部") {
            Toast.makeText(activity, "当前类别不能删除", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(activity, TypeAddActivity::class.java)
            // Sent under the key "typeBean"; putExtra needs TypreRecord to be Serializable or
            // Parcelable.
            intent.putExtra("typeBean", type)
            activity.startActivity(intent)
        }
    }
}
