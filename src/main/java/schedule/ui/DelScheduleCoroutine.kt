/*
 * Deletes one schedule record through the dao, then reloads the list for the last queried date so
 * the shown list matches storage.
 */
package schedule.ui

import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoViewModel

internal class DelScheduleCoroutine(private val model: ScheduleManageTwoViewModel, private val info: ScheduleManageTwoInfo) {
    suspend operator fun invoke() {
        model.dao.delete(info)
        model.getListByDate(model.lastQueryTime)
    }
}
