/*
 * Shows the countdown list and, above it, a header card for one chosen record. initView opens the
 * Room store and wires the list, the type list and the buttons. onResume picks the path. With the
 * "全部" filter, it seeds default records and then runs update. Otherwise it starts LoadTypeListTask
 * on a new thread. update sorts the rows, may move one pinned id to the front, fills the header
 * and hands the list to the adapter.
 */
package com.galrozo.dalnevan2.ui

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.AppGlobals
import app.dalnevan.ui.actions.CalendarClickListener
import app.dalnevan.ui.actions.Dao2FragmentAddListener
import app.dalnevan.ui.actions.Dao2FragmentFadeListener
import app.dalnevan.ui.actions.FragmentLayoutToggleListener
import app.dalnevan.ui.actions.LoadDataClickListener
import app.dalnevan.ui.actions.LoadThingsTask
import app.dalnevan.ui.actions.LoadTypeListTask
import app.dalnevan.ui.actions.TianComparator
import app.dalnevan.ui.actions.TypeManageClickListener
import app.dalnevan.ui.actions.TypeSelectedHandler
import app.holiday.data.RecordRepository
import dalnevan.things.store.ThingsRecordStore
import com.dalderex.sywysrf.MyApplication
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.adapter.DaoShuAdapter
import com.galrozo.dalnevan2.adapter.TypeListAdapter
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.databinding.Dalnevan2Fragment3Binding
import com.galrozo.dalnevan2.room.ThingsDataBase
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.MonthDay
import java.time.ZoneId
import java.util.Collections
import java.util.Date
import java.util.Locale

class Dao2Fragment : MvvmFragment<Dalnevan2Fragment3Binding, BaseViewModel>(){
    // ====================== 成员变量 ======================
    var currentFilter = "全部" // 当前筛选，"全部"时加载全部事项
    lateinit var thingsDataBase: ThingsDataBase
    /**
     * Created in initView and given the records list. update later replaces its contents.
     */
    var adapter: DaoShuAdapter ?= null
    var typeAdapter: TypeListAdapter? = null
    val records = ArrayList<ThingsRecord>()
    companion object {
        // 静态变量，需排在列表首位的记录ID
        @JvmField
        var topRecordId: Long = -1
        @JvmField
        var linearLayoutMode = true // true 为列表布局，false 为两列网格布局
    }


    override fun getLayoutId(): Int {
        return R.layout.dalnevan2_fragment_3
    }

    /**
     * The banner is skipped when AppGlobals.provider is null.
     */
    override fun initAd() {
        (AppGlobals.provider as MyApplication.AdProvider?)?.showBanner(requireContext(), mViewDataBinding.faAd, 1, "倒数日首页下方展示信息流")
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(view: View) {
        // The calendar activity opens the same "thingsData" file, so both see the same records.
        thingsDataBase = Room.databaseBuilder(
            requireActivity(),
            ThingsDataBase::class.java,
            "thingsData"
        ).build()

        // 初始化 Recycler
        adapter = DaoShuAdapter(requireActivity(), records)
        val recyclerView = mViewDataBinding.recordRecycler
        recyclerView.adapter = adapter

        // 布局切换按钮
        val layoutToggleButton = mViewDataBinding.layoutToggleButton
        layoutToggleButton.setOnClickListener(
            FragmentLayoutToggleListener(
                this
            )
        )

        // Matches the starting value of currentFilter, so the label and the onResume path agree.
        mViewDataBinding.filterText.text = "全部"

        mViewDataBinding.typeRecycler.layoutManager = LinearLayoutManager(requireActivity())
        typeAdapter = TypeListAdapter(ArrayList<TypreRecord>())
        // Clicks on a type are passed to TypeSelectedHandler, which receives this fragment.
        typeAdapter!!.onItemClick = TypeSelectedHandler(this)
        mViewDataBinding.typeRecycler.adapter = typeAdapter
        mViewDataBinding.typeManageButton.setOnClickListener(TypeManageClickListener(this))
        mViewDataBinding.fadeButton.setOnClickListener(Dao2FragmentFadeListener(this))
        mViewDataBinding.filterText.setOnClickListener(LoadDataClickListener(this))
        mViewDataBinding.calendarButton.setOnClickListener(CalendarClickListener(this))

    }

    // ===================== ViewModel =====================
    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    /**
     * 在子线程中执行加载任务，取不到标识时使用空字符串
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun loadFilteredRecordsAsync() {
        // A null provider or a null uid gives "".
        val uid = (AppGlobals.provider as MyApplication.AdProvider?)?.getLoginUid(requireContext()) ?: ""
        // Each call starts a new thread.
        Thread(LoadThingsTask(this, uid)).start()
    }

    fun reloadRecords() {
        // update runs when the repository calls back after seeding, so the list shows the seeded
        // rows.
        RecordRepository.seedDefaultRecords(requireContext(), thingsDataBase.thingsDao()) {
            update()
        }
    }


    /**
     * 辅助：为TextView设置左侧drawable，资源ID为0时清除
     */
    fun setLeftDrawable(textView: TextView, drawableResId: Int) {
        // Clearing removes all four compound drawables, not just the left one.
        if (drawableResId == 0) {
            textView.setCompoundDrawables(null, null, null, null)
            return
        }
        val drawable = resources.getDrawable(drawableResId, null)
        // setCompoundDrawables draws with the bounds the drawable already has. Without setting
        // them here, the icon would have no size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
        // With the "全部" filter, the full list is rebuilt. Any other filter reloads on a background
        // thread instead.
        if ("全部" == currentFilter) {
            reloadRecords()
        } else {
            Thread(LoadTypeListTask(this)).start()
        }
    }

    /**
     * 辅助：为TextView设置右侧drawable，资源ID为0时清除
     */
    fun setRightDrawable(tv: TextView, drawableResId: Int) {
        // As in setLeftDrawable, resource 0 clears every side.
        if (drawableResId == 0) {
            tv.setCompoundDrawables(null, null, null, null)
            return
        }
        val drawable = resources.getDrawable(drawableResId, null)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * 从Room数据库加载全部事项，刷新Adapter
     */
    fun update() {
        RecordRepository.loadRecords(thingsDataBase.thingsDao(), object : ThingsRecordStore {
            @SuppressLint("SetTextI18n")
            @RequiresApi(api = Build.VERSION_CODES.O)
            override fun saveAll(allRecords: MutableList<ThingsRecord>) {
                // The add button gets its listener only once data has arrived.
                mViewDataBinding.addButton.setOnClickListener(Dao2FragmentAddListener(this@Dao2Fragment))
                // Sorted in place, so the adapter gets the same list in this order.
                Collections.sort(allRecords, TianComparator)
                // -1 means no pinned id. Otherwise the matching record moves to index 0 and the
                // rest shift down. For example, a match at index 3 moves to 0, and indices 0 to 2
                // become 1 to 3.
                if (topRecordId != -1L) {
                    var topIdx = -1
                    for (i in allRecords.indices) {
                        if (allRecords[i].id == topRecordId) {
                            topIdx = i
                            break
                        }
                    }
                    // If no record has that id, the sorted order stays as it is.
                    if (topIdx != -1) {
                        val topRecord = allRecords.removeAt(topIdx)
                        allRecords.add(0, topRecord)
                    }
                }
                // The header is filled only when there are records; otherwise it keeps its old
                // text.
                if (!allRecords.isEmpty()) {
                    var topRecord: ThingsRecord? = null
                    val topRecordList: MutableList<ThingsRecord> = ArrayList<ThingsRecord>()
                    for (record in allRecords) {
                        if (record.top) {
                            topRecordList.add(record)
                        }
                    }
                    // The header shows the first record with top set, in list order. With none, it
                    // shows index 0, which may be the pinned id.
                    if (!topRecordList.isEmpty()) {
                        topRecord = topRecordList[0]
                    } else {
                        topRecord = allRecords[0]
                    }

                    val dfYear = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val dfMd = SimpleDateFormat("MM-dd", Locale.getDefault())
                    val year = dfYear.format(Date(topRecord.time))
                    val md = dfMd.format(Date(topRecord.time))
                    val nowTime = System.currentTimeMillis()
                    // restart 1 shows a fixed date with the stored tian value. Other values count
                    // down to the next yearly repeat of the month and day.
                    if (topRecord.restart == 1) {
                        // 显示倒数时间
                        if (nowTime < topRecord.time) {
                            // "还有" is used while the date is still ahead. Once it has passed, the
                            // text uses "已经".
                            mViewDataBinding.topThings.text = topRecord.things + "还有"
                        } else {
                            mViewDataBinding.topThings.text = topRecord.things + "已经"
                        }
                        mViewDataBinding.topDateLabel.setText(year)
                        mViewDataBinding.daysLabel.setText(topRecord.tian.toString())
                    } else {
                        // Both today and the stored date use the device's zone, so the day
                        // difference is whole days.
                        val today = LocalDate.now()
                        // The stored millis are turned into a date in the device's zone, as the
                        // label shows it. Only their month and day are kept.
                        val originDate = Instant.ofEpochMilli(topRecord.time)
                            .atZone(ZoneId.systemDefault())
                            .toLocalDate()
                        val originMonth = originDate.monthValue
                        val originDay = originDate.dayOfMonth
                        // 2月29日在平年按2月28日计算
                        var nextBirthday = MonthDay.of(originMonth, originDay)
                            .atYear(today.year)
                        // Today counts as already passed and moves to next year. The count
                        // therefore runs from 1 to 366, never 0. For example, a record dated March
                        // 10 viewed on March 10 counts 365 or 366 days.
                        if (nextBirthday.isBefore(today) || nextBirthday.isEqual(today)) {
                            nextBirthday = nextBirthday.plusYears(1)
                        }
                        // 计算倒数日
                        val  daysUntilAnniversary = (nextBirthday.toEpochDay() - today.toEpochDay()).toInt()
                        // The stored year is not used here. The label shows only MM-dd.
                        mViewDataBinding.topThings.text = topRecord.things + "还有"
                        mViewDataBinding.topDateLabel.setText(md)
                        mViewDataBinding.daysLabel.setText(daysUntilAnniversary.toString())
                    }
                    val dataLabel = mViewDataBinding.topThings
                    // thinhgsSrc 0 removes the icon from the header.
                    setRightDrawable(dataLabel, topRecord.thinhgsSrc)
                }
                // The adapter gets the sorted list with the pinned record moved to the front.
                adapter!!.updateRecords(allRecords)
                // A new layout manager is set on each load, so a change to linearLayoutMode takes
                // effect on the next update.
                if (linearLayoutMode) {
                    mViewDataBinding.recordRecycler.layoutManager = LinearLayoutManager(requireContext())
                } else {
                    mViewDataBinding.recordRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
                }
            }

            override fun delete(result: Int) {
            }

            override fun insert(id: Long) {
            }
        })
    }

    override fun getBindingVariable(): Int {
        return 2
    }
}
