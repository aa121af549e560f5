/*
 * Guards deletion of the type being edited: default types are refused with a toast, and all others
 * first go through a confirmation dialog handled by DeleteTypeConfirmListener.
 */
package app.dalnevan.ui.actions

import android.view.View
import android.widget.Toast
import com.galrozo.dalnevan2.dialog.DialogDeletec
import com.galrozo.dalnevan2.ui.TypeAddActivity

class DeleteTypeClickListener(private val activity: TypeAddActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val record =activity.editRecord
            // editRecord must be set before this click; the !! throws if it is null.
            if (record!!.isDefault) {
                Toast.makeText(activity, "默认分类不支持删除", Toast.LENGTH_SHORT).show()
            } else {
                DialogDeletec(activity).show(
                    "确定要删除这个分类吗？\n删除后此分类下的事件也会被删除",
                    DeleteTypeConfirmListener(activity)
                )
            }

    }
}
