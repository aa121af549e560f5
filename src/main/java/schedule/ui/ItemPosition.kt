package schedule.ui

import com.galrozo.schedulemanage2sdk.dialog.ScheduleManageTwoTipDialog
import com.galrozo.schedulemanage2sdk.ui.ScheduleManageTwoFragment

/**
 * The row a long press picked: the delete button reads it back from here.
 */
internal class ItemPosition(
    val fragment: ScheduleManageTwoFragment,
    val position: Int
) : ScheduleManageTwoTipDialog.Callback
