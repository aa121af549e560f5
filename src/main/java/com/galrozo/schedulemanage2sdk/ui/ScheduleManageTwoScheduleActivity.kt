package com.galrozo.schedulemanage2sdk.ui

import android.view.View
import android.widget.TextView
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.schedulemanage2sdk.R
import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoActivityScheduleBinding
import shared.keyboard.app.util.AdManager as ActionReporter
import schedule.ScheduleRegistry
import h.d0.c.date.DateParser
import schedule.ui.AllDayToggleListener
import schedule.ui.FinishClickListener
import schedule.ui.PickerToggleListener
import schedule.ui.SaveScheduleListener
import schedule.ui.TogglePickerListener
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 日程管理2
 */
class ScheduleManageTwoScheduleActivity :
    MvvmActivity<ScheduleManageTwoActivityScheduleBinding, ScheduleManageTwoViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }

    var scheduleInfo: ScheduleManageTwoInfo? = null
    var startMillis = 0L
    var endMillis = 0L
    var dirty = false

    var startTimeText: String = ""
    var endTimeText: String = ""
    var isNewSchedule = true
    var unusedFlagQ = true
    var isEditable = true

    override fun getLayoutId(): Int {
        return R.layout.schedule_manage_two_activity_schedule
    }

    override fun initData() {
        // A negative time shows an empty field. The default 0 is not negative, so it is still
        // formatted as a date.
        binding.tvStartTime.text =
            if (startMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                Date(
                    startMillis
                )
            )
        binding.tvEndTime.text =
            if (endMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                Date(
                    endMillis
                )
            )

        // The interstitial display is reported only while a registry listener is set.
        if(ScheduleRegistry.listener != null){
            ActionReporter.getInstance().report(this, 22, "日程编辑页面展示插屏", null)
        }
    }

    override fun initView() {

        binding.titleBar.findViewById<View>(R.id.ivBack).setOnClickListener(FinishClickListener(this))

        // Edit mode is decided only by the presence of the "info" extra. A value of any other type
        // makes the cast below throw.
        val info = intent.getSerializableExtra("info")
        var isEdit = false
        info?.let {
            isEdit = true
            binding.titleBar.findViewById<TextView>(R.id.tvTitle).setText("编辑日程")
            scheduleInfo = it as ScheduleManageTwoInfo

            isNewSchedule = false

            scheduleInfo?.let {
                startTimeText = it.startTime
                endTimeText = it.endTime

                // Uses the same pattern as the display text, so stored start and end strings parse
                // back to the millis shown.
                var parseTime =
                    DateParser.parseTime(startTimeText, "yyyy年MM月dd日 HH:mm")
                startMillis = parseTime
                endMillis = DateParser.parseTime(endTimeText, "yyyy年MM月dd日 HH:mm")

                // These defaults are set again after the branch with the same values. In create
                // mode they stay at 0.
                binding.startTimePicker.setDefaultMillisecond(startMillis)
                binding.endTimePicker.setDefaultMillisecond(endMillis)
                binding.etTitle.setText(it.title)
                binding.etAddress.setText(it.addrenss)
                binding.etRemark.setText(it.remark)

            }
        }

        if (!isEdit) {
            binding.titleBar.findViewById<TextView>(R.id.tvTitle).setText("新建日程")
        }

        binding.titleBar.findViewById<TextView>(R.id.tvOperate).apply {
            setVisibility(View.VISIBLE)

            setText("完成")

            setOnClickListener(SaveScheduleListener(this@ScheduleManageTwoScheduleActivity))
        }

        binding.startTimeLayout.setOnClickListener(TogglePickerListener(this))
        binding.endTimeLayout.setOnClickListener(PickerToggleListener(this))

        binding.startTimePicker.setDefaultMillisecond(startMillis)
        // Year, month, day, hour, minute
        binding.startTimePicker.setDisplayType(
            intArrayOf(
                0,
                1,
                2,
                3,
                4,
            )
        )
        binding.startTimePicker.showLabel(true)
        // Millis and text are updated together so the title bar save sees a consistent pair.
        binding.startTimePicker.setOnDateTimeChangedListener { timeInMillis ->

            startMillis = timeInMillis
            startTimeText =
                if (startMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                    Date(
                        startMillis
                    )
                )

            binding.tvStartTime.text = startTimeText

            // A manual time change always cancels all-day, keeping dirty and the toggle selection
            // in step.
            dirty = false
            binding.allDayToggle.isSelected = false
        }

        binding.endTimePicker.setDefaultMillisecond(endMillis)
        binding.endTimePicker.setDisplayType(
            intArrayOf(
                0,
                1,
                2,
                3,
                4,
            )
        )
        binding.endTimePicker.showLabel(true)
        binding.endTimePicker.setOnDateTimeChangedListener { timeInMillis ->
            endMillis = timeInMillis
            endTimeText =
                if (endMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                    Date(
                        endMillis
                    )
                )

            binding.tvEndTime.text = endTimeText

            // Same rule as the start picker: any manual end time clears all-day.
            dirty = false
            binding.allDayToggle.isSelected = false
        }
        binding.allDayToggle.setOnClickListener(AllDayToggleListener(this))
    }

    override fun getBindingVariableId(): Int {
        return 2
    }

    override fun createViewModel(): ScheduleManageTwoViewModel {
        return provideViewModel(ScheduleManageTwoViewModel::class.java)
    }
}
