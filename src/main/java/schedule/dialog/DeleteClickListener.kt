package schedule.dialog

import android.view.View
import androidx.lifecycle.viewModelScope
import com.galrozo.schedulemanage2sdk.dialog.ScheduleManageTwoTipDialog
import d.a.m0
import h.b0.a.e.i.a.c1.g_2
import schedule.ui.DelScheduleCoroutine
import schedule.ui.ItemPosition
import helper.ui.common.utils.ToastUtils

internal class DeleteClickListener(
    private val dialog: ScheduleManageTwoTipDialog,
    private val listener: ScheduleManageTwoTipDialog.Callback?
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dialog.dismiss()
        // A null listener only closes the dialog. Any other listener must be an ItemPosition, or
        // the cast throws.
        if (listener != null) {
            val itemPosition = listener as ItemPosition
            val fragment = itemPosition.fragment
            val position = itemPosition.position
            val info = fragment.viewModel
                .listLiveData.value?.e?.get(position)
            if (info != null) {
                val model = fragment.viewModel
                // 在协程中删除该日程
                g_2.S(model.viewModelScope,
                    m0.b_3,
                    null,
                    DelScheduleCoroutine(model, info, null),
                    2,
                    null
                )
                val activity = fragment.mActivity
                // The toast is skipped when the fragment has no activity.
                if (activity != null) {
                    ToastUtils.show(activity, "删除成功")
                }
                return
            }
            // Reached when the list or row is missing. error throws IllegalStateException with an
            // empty message.
            error("")
        }
    }
}
