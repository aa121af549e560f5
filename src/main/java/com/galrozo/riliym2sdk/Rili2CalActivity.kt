/*
 * Date-calculation screen. Clicks on the two date fields and the two confirm buttons are handled
 * by listener classes from app.calendar.ui, each built with this activity, and changes to the view
 * model's selectedDay go to a ModeChangeObserver. The public date fields and accessors below are
 * what those listeners can reach. initData shows an interstitial ad and a feed ad in
 * frameContainer by casting CalendarSdk.callback to MyApplication.AdCallback; that cast throws if
 * the callback is another type or null.
 */
package com.galrozo.riliym2sdk

import android.annotation.SuppressLint
import com.dalderex.sywysrf.MyApplication
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.riliym2sdk.databinding.ActivityRili2CalBinding
import app.calendar.ui.CalendarSdk
import app.calendar.ui.DateResultPickerListener
import app.calendar.ui.DatePickerOpenListener
import app.calendar.ui.DayOffsetCalcListener
import app.calendar.ui.ModeChangeObserver
import app.calendar.ui.WeekdayAgeCalcListener
import java.util.Calendar
import java.util.Date

class Rili2CalActivity : MvvmActivity<ActivityRili2CalBinding, Rili2CalViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Public, mutable state for the editText1 date, reachable from the listener objects handed
     * this activity.
     */
    var selectedTimeMillis = 0L
    var selectedDateText = ""
    // The day offset's start date (editText2), kept apart from the date field above (editText1).
    var offsetTimeMillis = 0L
    var offsetDateText = ""

    /**
     * Public getters over the base class's binding and view model, so objects holding this
     * activity can reach them.
     */
    val binding: ActivityRili2CalBinding get() = mViewDataBinding
    val viewModel: Rili2CalViewModel get() = mViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_rili2_cal
    }

    override fun getBindingVariable(): Int {
        return 7
    }

    override fun initView() {
        mViewDataBinding.editText1.setOnClickListener(DateResultPickerListener(this))
        mViewDataBinding.editText2.setOnClickListener(DatePickerOpenListener(this))
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Observed with this activity as lifecycle owner, so the observer stops getting updates
        // once the activity is destroyed.
        mViewModel.selectedDay.observe(this, ModeChangeObserver(this))
        mViewDataBinding.tvSure.setOnClickListener(WeekdayAgeCalcListener(this))
        mViewDataBinding.tvSure2.setOnClickListener(DayOffsetCalcListener(this))
    }

    override fun initData() {
        (CalendarSdk.callback as MyApplication.AdCallback).showInterstitialAd(this, 1, "日期计算插屏广告")
        (CalendarSdk.callback as MyApplication.AdCallback).showFeedAd(
            this,
            mViewDataBinding.frameContainer,
            2,
            "日历计算页页信息流"
        )
    }

    override fun createViewModel(): Rili2CalViewModel {
        return provideViewModel(Rili2CalViewModel::class.java)
    }

    /**
     * Maps DAY_OF_WEEK, in the default time zone, to a Chinese weekday name; a date falling on a
     * Monday gives "星期一". The empty-string branch only covers values outside SUNDAY..SATURDAY.
     */
    fun getWeekString(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
        return when (weekDay) {
            Calendar.SUNDAY -> "星期日"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> ""
        }

    }
}
