/*
 * Inserts one schedule record through the view model's dao; it must be invoked from a coroutine,
 * since invoke suspends.
 */
package schedule.ui

import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoViewModel

internal class AddScheduleCoroutine(private val model: ScheduleManageTwoViewModel, private val info: ScheduleManageTwoInfo) {
    suspend operator fun invoke() {
        model.dao.insert(info)
    }
}
