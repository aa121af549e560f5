/*
 * Writes changes to an existing schedule record through the view model's dao; it must be invoked
 * from a coroutine.
 */
package schedule.ui

import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoViewModel

internal class UpdateScheduleCoroutine(private val model: ScheduleManageTwoViewModel, private val info: ScheduleManageTwoInfo) {
    suspend operator fun invoke() {
        model.dao.update(info)
    }
}
