/*
 * Drives a calendar screen by wiring FragmentRili2Binding views to a Rili2HomeViewModel taken from
 * MvvmFragment. initView sets up the history list and the first date text. initData asks the view
 * model to load events for its current month and day. initListeners attaches click listeners and
 * LiveData observers, each given this fragment, plus a calendar selection listener that rewrites
 * the date line from weatherLoaded and weatherText.
 */
package com.galrozo.riliym2sdk

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.ui.HistoryTodayObserver
import app.calendar.ui.LocationPermissionClickListener
import app.calendar.ui.OpenCalendarClickListener
import app.calendar.ui.ScrollCurrentClickListener
import app.calendar.ui.ScrollNextClickListener
import app.calendar.ui.ScrollPreviousClickListener
import app.calendar.ui.ShuffleHistoryClickListener
import app.calendar.ui.WeatherObserver
import com.galrozo.riliym2sdk.adapter.Rili2HistoryTodayAdapter
import com.galrozo.riliym2sdk.databinding.FragmentRili2Binding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.svkj.basemvvm.base.MvvmFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 万年历首页：月/周日历、天气、历史上的今天。
 */
class Rili2Fragment : MvvmFragment<FragmentRili2Binding, Rili2HomeViewModel>() {

    val binding: FragmentRili2Binding get() = mViewDataBinding
    val viewModel: Rili2HomeViewModel get() = mViewModel

    val rili2HistoryTodayAdapter = Rili2HistoryTodayAdapter()

    /** 天气是否已获取；weatherText 为 "温度℃天气"，选中今天时显示在日期前。 */
    var weatherLoaded = false
    var weatherText = ""

    override fun getLayoutId(): Int = R.layout.fragment_rili2

    /**
     * Returns 8, the only id FragmentRili2BindingImpl.setVariable accepts; any other id would make
     * that call return false.
     */
    override fun getBindingVariable(): Int = 8

    override fun createViewModel(): Rili2HomeViewModel = provideViewModel(Rili2HomeViewModel::class.java)

    override fun initView(view: View) {
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.adapter = rili2HistoryTodayAdapter
        // Shows today's date without weather; the weather prefix appears only when today is
        // selected after weatherLoaded becomes true.
        binding.tvWeather.text = formatDate(Date())
    }

    override fun initData() {
        viewModel.loadHistoryEvents(viewModel.currentMonth, viewModel.currentDay)
    }

    override fun initListeners() {
        binding.tvPre.setOnClickListener(ScrollPreviousClickListener(this))
        binding.tvNext.setOnClickListener(ScrollNextClickListener(this))
        binding.tvToday.setOnClickListener(ScrollCurrentClickListener(this))
        binding.tvCalc.setOnClickListener(OpenCalendarClickListener(this))
        binding.tvLocation.setOnClickListener(LocationPermissionClickListener(this))
        binding.tvShuffle.setOnClickListener(ShuffleHistoryClickListener(this))
        // Both observers are bound to the view lifecycle, so they stop receiving updates once the
        // fragment's view is destroyed.
        viewModel.weatherJson.observe(viewLifecycleOwner, WeatherObserver(this))
        viewModel.eventsLiveData.observe(viewLifecycleOwner, HistoryTodayObserver(this))
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // 选中今天显示天气和日期，其他日子只显示日期
                calendar ?: return
                binding.tvWeather.text = if (calendar.isCurrentDay) {
                    // Today always formats the current time rather than calendar.timeInMillis, and
                    // weatherText plus a space precede the date only once weatherLoaded is true.
                    if (weatherLoaded) "$weatherText ${formatDate(Date())}" else formatDate(Date())
                } else {
                    formatDate(Date(calendar.timeInMillis))
                }
            }
        })
    }

    /**
     * Builds a new Chinese-locale formatter on each call: four-digit year, two-digit month and day
     * with their 年月日 markers, then the full weekday name.
     */
    fun formatDate(date: Date): String =
        SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(date)
}
