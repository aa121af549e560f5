/*
 * Validates the schedule form on click and fills the activity's schedule object from the text
 * fields and stored times. It then inserts or updates that object in the background and closes the
 * screen. A new object is built only when the activity holds none; otherwise the existing one is
 * edited in place. Storage runs on the IO dispatcher in the view model's scope, while the toast,
 * the event post and finish happen right away without waiting for it.
 */
package schedule.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.getUserTag
import com.galrozo.schedulemanage2sdk.bean.EB_DataEvent
import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoActivityScheduleBinding
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoScheduleActivity
import helper.ui.common.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import schedule.ScheduleRegistry

internal class SaveScheduleListener(private val activity: ScheduleManageTwoScheduleActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only an empty title stops the save; address and remark may be empty.
        if (binding.etTitle.text.isEmpty()) {
            ToastUtils.showToast(activity, "请输入日程信息")
            return
        }

        // Equal start and end pass this check; only an end earlier than the start is rejected.
        if (activity.endMillis < activity.startMillis) {
            ToastUtils.showToast(activity, "日程结束时间不能小于开始时间")
        } else {
            if (activity.scheduleInfo != null) {
                activity.scheduleInfo!!.title = binding.etTitle.text.toString()
                activity.scheduleInfo!!.addrenss = binding.etAddress.text.toString()
                activity.scheduleInfo!!.remark = binding.etRemark.text.toString()
            }
            if (activity.scheduleInfo == null) {
                activity.scheduleInfo = ScheduleManageTwoInfo(
                    binding.etTitle.text.toString(),
                    binding.etAddress.text.toString(),
                    binding.etRemark.text.toString()
                )
            }
            activity.scheduleInfo?.startMill = activity.startMillis
            activity.scheduleInfo?.endMill = activity.endMillis
            activity.scheduleInfo?.startTime = activity.startTimeText
            activity.scheduleInfo?.endTime = activity.endTimeText
            // The user id is empty when no registry listener is set, and also when getUserTag
            // returns null.
            activity.scheduleInfo?.userId = if (ScheduleRegistry.listener == null) "" else (getUserTag(activity) ?: "")
            val info = activity.scheduleInfo
            if (info == null) {
                ToastUtils.showToast(activity, "信息为空, 请检查")
            } else {
                // The isNewSchedule flag, not whether scheduleInfo was null above, decides between
                // insert and update.
                if (activity.isNewSchedule) {
                    val model = activity.createViewModel()
                    model.viewModelScope.launch(Dispatchers.IO) { AddScheduleCoroutine(model, info)() }
                    ToastUtils.showToast(activity, "添加成功")
                } else {
                    val model = activity.createViewModel()
                    model.viewModelScope.launch(Dispatchers.IO) { UpdateScheduleCoroutine(model, info)() }
                    ToastUtils.showToast(activity, "编辑成功")
                }
                // Posted on the default EventBus so subscribers can react to the change.
                EventBus.getDefault().post(
                    EB_DataEvent(
                        1
                    )
                )
                activity.finish()
            }
        }
    }

    private val binding: ScheduleManageTwoActivityScheduleBinding
        get() = activity.mViewDataBinding
}
