/*
 * Shows a calendar and the list of schedules for the selected day, and reloads that list whenever
 * the day or the data changes. Picking a date stores its timestamp in selectedMillis and calls the
 * view model's getListByDate with it. The results come back through listLiveData to
 * ScheduleObserver. The same call is repeated on resume and when EventBus posts an EB_DataEvent
 * with code 1. initView registers for events, and onDestroy unregisters them. initListeners wires
 * the buttons and seeds selectedMillis with the current time.
 */
package com.galrozo.schedulemanage2sdk.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import shared.keyboard.app.util.AdManager as AdHelper
import shared.tools.common.density.DensityUtil
import schedule.ScheduleRegistry
import schedule.ui.AddClickListener
import schedule.ui.ItemClickListener
import schedule.ui.ItemLongClickListener
import schedule.ui.MonthChangeListener
import schedule.ui.NextClickListener
import schedule.ui.PreClickListener
import schedule.ui.ScheduleObserver
import schedule.ui.TodayClickListener

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.svkj.basemvvm.base.MvvmFragment
import com.galrozo.schedulemanage2sdk.R
import com.galrozo.schedulemanage2sdk.bean.EB_DataEvent
import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoFragmentScheduleBinding
import com.galrozo.schedulemanage2sdk.dialog.ScheduleManageTwoTipDialog
import com.galrozo.schedulemanage2sdk.widget.SpaceItemDecoration

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScheduleManageTwoFragment :
    MvvmFragment<ScheduleManageTwoFragmentScheduleBinding, ScheduleManageTwoViewModel>() {
    companion object {
        const val DEFAULT_CODE = 0;
    }

    /**
     * Timestamp of the selected day; 0 until initListeners sets it to now. Reloads on resume and on
     * events reuse it.
     */
    var selectedMillis: Long = 0
    var tipDialog: ScheduleManageTwoTipDialog? = null
    /**
     * Created in initView, so it stays null until then; calls go through ?. for that reason.
     */
    var adapter: ScheduleAdapter? = null

    override fun getLayoutId(): Int =
        R.layout.schedule_manage_two_fragment_schedule
    override fun getBindingVariable(): Int =
        9

    override fun initView(view: View) {
        // Paired with the unregister in onDestroy, so events are still delivered while the
        // fragment is stopped but not destroyed.
        EventBus.getDefault().register(this)
        adapter = ScheduleAdapter();
        adapter?.setOnItemClickListener(ItemClickListener(this));//单击事件
        adapter?.setOnItemLongClickListener(ItemLongClickListener(this))//长按事件

        mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext());
        // Converts 16dp to pixels for the gap between items, so the spacing looks the same at
        // every screen density.
        mViewDataBinding.recyclerView.addItemDecoration(SpaceItemDecoration(DensityUtil.dp2px(16)));
        mViewDataBinding.recyclerView.adapter = adapter;
        // Shown instead of rows whenever the adapter's data list is empty.
        adapter?.setEmptyView(R.layout.schedule_manage_two_layout_schedule_empty);
        // The fragment is the lifecycle owner, so updates reach ScheduleObserver only while its
        // lifecycle is active.
        createViewModel().listLiveData.observe(
            this,
            ScheduleObserver(this)
        );

        // The feed ad is requested only when ScheduleRegistry.listener has been set.
        if (ScheduleRegistry.listener != null) {
            AdHelper.getInstance().showFeedAd(
                requireContext(),
                mViewDataBinding.frameContainer,
                9,
                "日程列表页面信息流广告",
                null
            )
        }
    }

    override fun initListeners() {
        mViewDataBinding.btnPre.setOnClickListener(PreClickListener(this))
        mViewDataBinding.btnNext.setOnClickListener(NextClickListener(this))
        mViewDataBinding.btnAdd.setOnClickListener(AddClickListener(this))
        mViewDataBinding.btnToday.setOnClickListener(TodayClickListener(this))
        mViewDataBinding.calendarView.setOnMonthChangeListener(MonthChangeListener(this)) //监听日历控件年月改变
        mViewDataBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {//选中日期
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            // A null calendar is ignored. isClick is not checked, so a selection made in code also
            // triggers a reload.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.let {
                    selectedMillis = calendar.timeInMillis;
                    mViewModel.getListByDate(selectedMillis)
                }
            }
        })
        //使用当前日期的年月
        val yearMonthText =
            SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(Date())
        // The header starts at the current month, with a four-digit year and a two-digit month.
        // Later changes come through MonthChangeListener.
        mViewDataBinding.tvYearMonth.text = yearMonthText

        //当前选中日期的时间戳
        selectedMillis = System.currentTimeMillis()
        //加载选中日期列表
        mViewModel.getListByDate(selectedMillis)

    }

    override fun createViewModel(): ScheduleManageTwoViewModel {
        return provideViewModel(
            ScheduleManageTwoViewModel::class.java
        )
    }

    /**
     * Unregistering after super.onDestroy stops EventBus from keeping a reference to the destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, whatever thread posted the event, so the view model call and
     * the UI updates happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EB_DataEvent) {
        // Events with any other code are ignored.
        if (event.code == 1) {
            mViewModel.getListByDate(selectedMillis)//刷新数据
        }
    }

    /**
     * Reloads the same day each time the fragment resumes, so changes to the data while it was
     * paused show up.
     */
    override fun onResume() {
        super.onResume()
        //刷新数据
        mViewModel.getListByDate(selectedMillis)
    }


    /**
     * Registers a single layout for item type 0, which every ScheduleManageTwoInfo reports.
     */
    class ScheduleAdapter : BaseMultiItemQuickAdapter<ScheduleManageTwoInfo, BaseViewHolder>() {
        init {
            addItemType(0, R.layout.schedule_manage_two_adapter_schedule);
        }

        override fun convert(holder: BaseViewHolder, item: ScheduleManageTwoInfo) {
            holder.getView<TextView>(R.id.tvTitle).text = item.title;
            // For example, startTime "09:00" and endTime "10:00" give "09:00 - 10:00"; empty
            // values leave just " - ".
            holder.getView<TextView>(R.id.tvTime).text = item.startTime + " - " + item.endTime
            // An empty addrenss leaves only the label, and the remark row below works the same
            // way.
            holder.getView<TextView>(R.id.tvAddress).text = StringBuilder("地点：")
                .append(item.addrenss)
                .toString()
            holder.getView<TextView>(R.id.tvRemark).text = StringBuilder("备注：")
                .append(item.remark)
                .toString()
        }
    }
}
