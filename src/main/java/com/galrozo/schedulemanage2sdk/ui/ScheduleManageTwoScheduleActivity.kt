/*
 * Provides a screen to create or edit one schedule entry, and it is in edit mode when an "info"
 * extra is present. initView prefills the inputs from that entry and wires up the two pickers, the
 * all-day toggle and the title-bar buttons. The public fields hold the editing state: the picker
 * callbacks write the millis, the text and the all-day flag, and each listener object is handed
 * this activity. initData renders the time labels from the millis fields.
 */
package com.galrozo.schedulemanage2sdk.ui

import android.view.View
import android.widget.TextView
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.schedulemanage2sdk.R
import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoActivityScheduleBinding
import shared.keyboard.app.util.AdManager
import schedule.ScheduleRegistry
import h.d0.c.date.DateParser
import schedule.ui.AllDayToggleListener
import schedule.ui.FinishClickListener
import schedule.ui.EndPickerToggleListener
import schedule.ui.SaveScheduleListener
import schedule.ui.StartPickerToggleListener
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

    /**
     * Entry being edited; stays null for a new schedule and is set only from the "info" extra in
     * initView.
     */
    var scheduleInfo: ScheduleManageTwoInfo? = null
    /**
     * Epoch milliseconds of the chosen start; 0 until an edited entry is parsed or the start
     * picker reports a change.
     */
    var startMillis = 0L
    var endMillis = 0L
    /**
     * Cleared by both picker callbacks, so any manual time edit ends all-day mode.
     */
    var isAllDay = false

    var startTimeText: String = ""
    var endTimeText: String = ""
    var isNewSchedule = true
    var isStartPickerShown = true
    var isEndPickerShown = true

    override fun getLayoutId(): Int {
        return R.layout.schedule_manage_two_activity_schedule
    }

    override fun initData() {
        // Only a negative value gives an empty label, and zero is still formatted. The pattern is
        // the same one initView parses with, so an edited entry's time shows in its stored form.
        mViewDataBinding.tvStartTime.text =
            if (startMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                Date(
                    startMillis
                )
            )
        mViewDataBinding.tvEndTime.text =
            if (endMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                Date(
                    endMillis
                )
            )

        // The display report is sent only when a registry listener is set.
        if(ScheduleRegistry.listener != null){
            AdManager.getInstance().report(this, 22, "日程编辑页面展示插屏", null)
        }
    }

    override fun initView() {

        mViewDataBinding.titleBar.findViewById<View>(R.id.ivBack).setOnClickListener(FinishClickListener(this))

        // A non-null extra switches to edit mode; the cast throws ClassCastException if the extra
        // is some other Serializable type.
        val info = intent.getSerializableExtra("info")
        var isEdit = false
        info?.let {
            isEdit = true
            mViewDataBinding.titleBar.findViewById<TextView>(R.id.tvTitle).setText("编辑日程")
            scheduleInfo = it as ScheduleManageTwoInfo

            isNewSchedule = false

            scheduleInfo?.let {
                startTimeText = it.startTime
                endTimeText = it.endTime

                // Stored start and end strings are parsed with the display pattern, giving the
                // millis that the pickers and labels use.
                startMillis = DateParser.parseTime(startTimeText, "yyyy年MM月dd日 HH:mm")
                endMillis = DateParser.parseTime(endTimeText, "yyyy年MM月dd日 HH:mm")

                // The pickers are seeded here and again below with the same values, so the second
                // call changes nothing in edit mode.
                mViewDataBinding.startTimePicker.setDefaultMillisecond(startMillis)
                mViewDataBinding.endTimePicker.setDefaultMillisecond(endMillis)
                mViewDataBinding.etTitle.setText(it.title)
                mViewDataBinding.etAddress.setText(it.addrenss)
                mViewDataBinding.etRemark.setText(it.remark)

            }
        }

        if (!isEdit) {
            mViewDataBinding.titleBar.findViewById<TextView>(R.id.tvTitle).setText("新建日程")
        }

        mViewDataBinding.titleBar.findViewById<TextView>(R.id.tvOperate).apply {
            setVisibility(View.VISIBLE)

            setText("完成")

            // The "完成" action saves through a listener that receives this activity, so it can read
            // the public state fields.
            setOnClickListener(SaveScheduleListener(this@ScheduleManageTwoScheduleActivity))
        }

        mViewDataBinding.startTimeLayout.setOnClickListener(StartPickerToggleListener(this))
        mViewDataBinding.endTimeLayout.setOnClickListener(EndPickerToggleListener(this))

        // For a new schedule this seeds the picker with 0, the initial value of startMillis.
        mViewDataBinding.startTimePicker.setDefaultMillisecond(startMillis)
        // Year, month, day, hour, minute
        mViewDataBinding.startTimePicker.setDisplayType(
            intArrayOf(
                0,
                1,
                2,
                3,
                4,
            )
        )
        mViewDataBinding.startTimePicker.showLabel(true)
        // Each change keeps startMillis, startTimeText and the visible label in step.
        mViewDataBinding.startTimePicker.setOnDateTimeChangedListener { timeInMillis ->

            startMillis = timeInMillis
            startTimeText =
                if (startMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                    Date(
                        startMillis
                    )
                )

            mViewDataBinding.tvStartTime.text = startTimeText

            // A manual time change always cancels all-day, keeping isAllDay and the toggle selection
            // in step.
            isAllDay = false
            mViewDataBinding.allDayToggle.isSelected = false
        }

        mViewDataBinding.endTimePicker.setDefaultMillisecond(endMillis)
        mViewDataBinding.endTimePicker.setDisplayType(
            intArrayOf(
                0,
                1,
                2,
                3,
                4,
            )
        )
        mViewDataBinding.endTimePicker.showLabel(true)
        // Mirrors the start picker callback for the end time, including clearing all-day.
        mViewDataBinding.endTimePicker.setOnDateTimeChangedListener { timeInMillis ->
            endMillis = timeInMillis
            endTimeText =
                if (endMillis < 0) "" else SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(
                    Date(
                        endMillis
                    )
                )

            mViewDataBinding.tvEndTime.text = endTimeText

            isAllDay = false
            mViewDataBinding.allDayToggle.isSelected = false
        }
        mViewDataBinding.allDayToggle.setOnClickListener(AllDayToggleListener(this))
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    public override fun createViewModel(): ScheduleManageTwoViewModel {
        return provideViewModel(ScheduleManageTwoViewModel::class.java)
    }
}
