package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.dialog.DialogDeletec
import com.galrozo.dalnevan2.ui.Add2NewActivity

class DeleteEventListener(private val activity: Add2NewActivity) : View.OnClickListener {

    /**
     * Deletion happens only after the dialog is confirmed, via DeleteEventConfirmListener.
     */
    override fun onClick(v: View?) {
        DialogDeletec(activity)
            .show("确定要删除这个事件吗？\n删除后不可恢复", DeleteEventConfirmListener(activity))
    }
}
