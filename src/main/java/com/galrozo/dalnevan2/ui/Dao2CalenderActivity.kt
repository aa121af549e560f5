/*
 * Shows a month calendar with a list of stored records for the chosen day or month. initView opens
 * the Room store, attaches the click and calendar listeners, and asks RecordRepository to seed
 * default records. Each onResume reloads everything through loadRecords. loadRecords copies the
 * rows into allRecords, then calls filterRecords to fill the list and updateSchemeDates to mark
 * the calendar. allRecords is the shared state: both later steps read it, so it must be filled
 * first.
 */
package com.galrozo.dalnevan2.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.AppGlobals
import app.dalnevan.ui.actions.CalendarSelectListener
import app.dalnevan.ui.actions.LayoutToggleClickListener
import app.dalnevan.ui.actions.MonthChangeListener
import app.dalnevan.ui.actions.NextMonthClickListener
import app.dalnevan.ui.actions.PreviousMonthClickListener
import app.dalnevan.ui.actions.RefreshCalendarAction
import app.dalnevan.ui.actions.ResetFilterClickListener
import app.dalnevan.ui.actions.ScrollToTodayClickListener
import app.dalnevan.ui.actions.SetModeClickListener
import app.dalnevan.ui.actions.TianComparator
import app.holiday.data.HolidayData
import app.holiday.data.RecordRepository
import dalnevan.things.store.ThingsRecordStore
import com.dalderex.sywysrf.MyApplication
import com.haibin.calendarview.Calendar
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.adapter.DaoShuAdapter
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityCalenderBinding
import com.galrozo.dalnevan2.room.ThingsDataBase
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SetTextI18n")
class Dao2CalenderActivity : MvvmActivity<Dalnevan2ActivityCalenderBinding, BaseViewModel>(){
    /**
     * 0 keeps only records on the selected day. Any other value keeps the whole selected month.
     */
    var viewMode = 0
    lateinit var thingsDataBase: ThingsDataBase
    var adapter: DaoShuAdapter?= null
    /**
     * Holds every record from the last load, unfiltered. The visible list is always rebuilt from
     * this copy.
     */
    val allRecords = ArrayList<ThingsRecord>()
    companion object {
        // Shared by all instances and read on each load. True sets a single-column list; false
        // sets a two-column grid.
        @JvmField
        var linearLayoutMode = true
    }





    override fun getBindingVariable(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.dalnevan2_activity_calender
    }

    /**
     * Both ad calls are skipped when AppGlobals.provider is null.
     */
    override fun initAd() {
        (AppGlobals.provider as MyApplication.AdProvider?)?.showInterstitial(this, 1, "首页-日历视图插屏")
        (AppGlobals.provider as MyApplication.AdProvider?)?.showBanner(this, mViewDataBinding.adFrame, 5, "日历视图信息流广告");
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView() {
        // The fragment in this package opens the same "thingsData" file, so both screens read the
        // same records.
        thingsDataBase = Room.databaseBuilder(
            this,
            ThingsDataBase::class.java,
            "thingsData"
        ).build()
        // Starts empty; the first filterRecords call fills it.
        adapter = DaoShuAdapter(this, ArrayList())
        mViewDataBinding.homeRecycler.setAdapter(adapter)
        val calendarView = mViewDataBinding.calendarView
        // The header starts at the calendar's current year and month.
        setYearMonthTitle(calendarView.curYear, calendarView.curMonth)
        calendarView.setOnMonthChangeListener(MonthChangeListener(this))
        calendarView.setOnCalendarSelectListener(CalendarSelectListener(this))
        mViewDataBinding.leftImage.setOnClickListener(PreviousMonthClickListener(this))
        mViewDataBinding.rightImage.setOnClickListener(NextMonthClickListener(this))
        // Tab 0 styling is applied at start, before any tab is clicked.
        switchTab(0)
        mViewDataBinding.changeLayout.setOnClickListener(ResetFilterClickListener(this))
        mViewDataBinding.dateLabel.setOnClickListener(SetModeClickListener(this))
        mViewDataBinding.prevImage.setOnClickListener(LayoutToggleClickListener(this))
        mViewDataBinding.todayImage.setOnClickListener(ScrollToTodayClickListener(this))

        // The RefreshCalendarAction callback lets the repository refresh this screen after
        // seeding.
        RecordRepository.seedDefaultRecords(this, thingsDataBase.thingsDao(), RefreshCalendarAction(this))
        HolidayData
    }
    // ===================== ViewModel =====================
    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes records added or edited on other screens show up when
        // the user returns.
        loadRecords()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy(), when this screen no longer needs the database.
        thingsDataBase.close()
    }

    /**
     * Builds the visible list from allRecords using the calendar's selected date, and swaps
     * between the list and the empty label.
     */
    fun filterRecords() {
        var calendar = mViewDataBinding.calendarView.getSelectedCalendar()
        // No selection yet means today is used instead.
        if (calendar == null) {
            calendar = Calendar()
            val todayCal = java.util.Calendar.getInstance()
            calendar.setYear(todayCal.get(java.util.Calendar.YEAR))
            // java.util.Calendar months start at 0 but the calendar view's start at 1. For
            // example, March is MONTH 2, which becomes 3.
            calendar.setMonth(todayCal.get(java.util.Calendar.MONTH) + 1)
            calendar.setDay(todayCal.get(java.util.Calendar.DAY_OF_MONTH))
        }
        val selectedYear = calendar.getYear()
        val selectedMonth = calendar.getMonth()
        val selectedDay = calendar.getDay()
        val filtered: MutableList<ThingsRecord> = ArrayList()
        // Each record's millis are read as a date in the device's time zone. The check then
        // compares year, month and day against the selection.
        if (viewMode == 0) {
            for (record in allRecords) {
                val recordCal = java.util.Calendar.getInstance()
                recordCal.timeInMillis = record.time
                val y = recordCal.get(java.util.Calendar.YEAR)
                val mo = recordCal.get(java.util.Calendar.MONTH) + 1
                val d = recordCal.get(java.util.Calendar.DAY_OF_MONTH)
                if (y == selectedYear && mo == selectedMonth && d == selectedDay) {
                    filtered.add(record)
                }
            }
        } else {
            // Month mode ignores the day. A record from any day of the selected month matches.
            for (record in allRecords) {
                val recordCal = java.util.Calendar.getInstance()
                recordCal.timeInMillis = record.time
                val y = recordCal.get(java.util.Calendar.YEAR)
                val mo = recordCal.get(java.util.Calendar.MONTH) + 1
                if (y == selectedYear && mo == selectedMonth) {
                    filtered.add(record)
                }
            }
        }
        // The ordering comes from TianComparator.
        val sortResult = filtered.sortedWith(TianComparator)
        Log.d("MONTH_FILTER","筛选完成，结果条数：" + sortResult.size);
        if (adapter != null) {
            adapter!!.updateRecords(ArrayList<ThingsRecord>(sortResult))
        }
        // An empty result hides the list and shows tabTwoLabel, so the screen never shows a blank
        // list.
        if (sortResult.isEmpty()) {
            mViewDataBinding.homeRecycler.setVisibility(View.GONE)
            mViewDataBinding.tabTwoLabel.setVisibility(View.VISIBLE)
        } else {
            mViewDataBinding.homeRecycler.setVisibility(View.VISIBLE)
            mViewDataBinding.tabTwoLabel.setVisibility(View.GONE)
        }
    }

    /**
     * The month is padded to two digits, so 3 shows as "03" after the year and "年".
     */
    fun setYearMonthTitle(year: Int, month: Int) {
        mViewDataBinding.tabOneLabel.setText(year.toString() + "年" + String.format("%02d", month) + "月")
    }

    /**
     * Tab 0 shows changeLayout bold and black on the highlight shape, with dateLabel gray and
     * plain. Any other value swaps the two.
     */
    fun switchTab(tab: Int) {
        if (tab == 0) {
            mViewDataBinding.changeLayout.setTextColor(
                ContextCompat.getColor(mViewDataBinding.changeLayout.context, R.color.black)
            )
            mViewDataBinding.changeLayout.setBackgroundResource(R.drawable.dalnevan2_shape_main_text)
            mViewDataBinding.changeLayout.setTypeface(null, Typeface.BOLD)
            mViewDataBinding.dateLabel.setTextColor(
                ContextCompat.getColor(mViewDataBinding.dateLabel.context, R.color.dalnevan2_gray_text)
            )
            mViewDataBinding.dateLabel.setBackground(null)
            mViewDataBinding.dateLabel.setTypeface(null, Typeface.NORMAL)
        } else {
            mViewDataBinding.dateLabel.setTextColor(
                ContextCompat.getColor(mViewDataBinding.dateLabel.context, R.color.black)
            )
            mViewDataBinding.dateLabel.setBackgroundResource(R.drawable.dalnevan2_shape_main_text)
            mViewDataBinding.dateLabel.setTypeface(null, Typeface.BOLD)
            mViewDataBinding.changeLayout.setTextColor(
                ContextCompat.getColor(mViewDataBinding.changeLayout.context, R.color.dalnevan2_gray_text)
            )
            mViewDataBinding.changeLayout.setBackground(null)
            mViewDataBinding.changeLayout.setTypeface(null, Typeface.NORMAL)
        }
    }


    /**
     * 从Room数据库加载全部事项，刷新Adapter
     */
    fun loadRecords() {
        // The repository sends the full record set to saveAll. insert and delete do nothing here.
        RecordRepository.loadRecords(thingsDataBase.thingsDao(), object : ThingsRecordStore {
            @RequiresApi(api = Build.VERSION_CODES.O)
            override fun saveAll(dbRecords: MutableList<ThingsRecord>) {
                Log.e("updateAllRecord", "allRecordList: " + allRecords)
                // The list is cleared before adding, so a reload replaces the old records instead
                // of adding to them.
                allRecords.clear()
                allRecords.addAll(dbRecords)
                // 更新布局
                if (linearLayoutMode) {
                    mViewDataBinding.homeRecycler.setLayoutManager(LinearLayoutManager(this@Dao2CalenderActivity))
                } else {
                    mViewDataBinding.homeRecycler.setLayoutManager(GridLayoutManager(this@Dao2CalenderActivity, 2))
                }
                // Both calls below read allRecords, so they must run after it is refilled.
                filterRecords()
                updateSchemeDates()
            }

            override fun insert(id: Long) {
            }

            override fun delete(result: Int) {
            }
        })
    }

    /**
     * Marks every date that has at least one record with a dot on the calendar view.
     */
    fun updateSchemeDates() {
        val schemeMap: MutableMap<String, Calendar> = HashMap()
        for (record in allRecords) {
            // The date is formatted in the device's zone, the same way filterRecords reads it, so
            // the marks match the filter.
            val dateString = SimpleDateFormat("yyyy-MM-dd")
                .format(Date(record.time))
            val date = dateString.split("-")

            val year = Integer.parseInt(date[0]);
            val month = Integer.parseInt(date[1]);
            val day = Integer.parseInt(date[2]);
            val calendar = Calendar()
            calendar.setYear(year)
            calendar.setMonth(month)
            calendar.setDay(day)
            // An empty Scheme is enough for the view to mark the day.
            calendar.addScheme(Calendar.Scheme())
            // The key is the calendar's string form, so records with the same key leave only one
            // entry.
            schemeMap[calendar.toString()] = calendar
        }
        // Replaces all marks at once, so dates whose records are gone lose their mark.
        mViewDataBinding.calendarView.setSchemeDate(schemeMap)
    }

}
