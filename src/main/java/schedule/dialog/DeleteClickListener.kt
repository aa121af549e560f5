/*
 * Confirm handler of the delete dialog. It closes the dialog and looks up the long-pressed
 * schedule in the fragment's LiveData list. It then deletes that schedule in a coroutine on the IO
 * dispatcher and shows a success toast.
 */
package schedule.dialog

import android.view.View
import androidx.lifecycle.viewModelScope
import com.galrozo.schedulemanage2sdk.dialog.ScheduleManageTwoTipDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import schedule.ui.DelScheduleCoroutine
import schedule.ui.ItemPosition
import helper.ui.common.utils.ToastUtils

internal class DeleteClickListener(
    private val dialog: ScheduleManageTwoTipDialog,
    private val listener: ScheduleManageTwoTipDialog.Callback?
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dialog.dismiss()
        // With a null callback, closing the dialog is all that happens.
        if (listener != null) {
            // The callback must be an ItemPosition; any other Callback type throws
            // ClassCastException.
            val itemPosition = listener as ItemPosition
            val fragment = itemPosition.fragment
            val position = itemPosition.position
            // The position indexes the list half of the LiveData pair; a position outside the list
            // throws.
            val info = fragment.mViewModel
                .listLiveData.value?.second?.get(position)
            if (info != null) {
                val model = fragment.mViewModel
                // 在协程中删除该日程
                model.viewModelScope.launch(Dispatchers.IO) { DelScheduleCoroutine(model, info)() }
                // The toast is shown straight after launch, without waiting for the delete
                // coroutine.
                val activity = fragment.mActivity
                if (activity != null) {
                    ToastUtils.showToast(activity, "删除成功")
                }
                return
            }
            // A missing list or item throws IllegalStateException with an empty message.
            error("")
        }
    }
}
