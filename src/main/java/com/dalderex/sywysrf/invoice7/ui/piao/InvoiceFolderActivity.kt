/*
 * Shows the current user's invoices read from the Room database, narrowed by a search keyword,
 * category, date range and amount bounds, then sorted by invoice date or amount, with an optional
 * batch-selection mode. The public state fields are read by filterInvoices and the update methods,
 * and the click, focus and text handlers are built with the activity itself. Each change ends in
 * loadList, which filters on the IO dispatcher and applies the result on the main thread only if
 * no newer load has started. updateSearchUI and updateBatchUI derive view visibility from
 * isSearchMode and isBatchMode, and updateSelectionState pushes selectedIds to the adapter.
 */
package com.dalderex.sywysrf.invoice7.ui.piao

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import helper.ui.common.utils.ToastUtils
import invoice.entity.Invoice
import app.invoice.ui.handlers.ClearSearchListener
import app.invoice.ui.handlers.ClearTextListener
import app.invoice.ui.handlers.FilterDialogListener
import app.invoice.ui.handlers.FinishActivityListener
import app.invoice.ui.handlers.InvoiceAmountComparator
import app.invoice.ui.handlers.InvoiceDateComparator
import app.invoice.ui.handlers.InvoiceDeleteSelectedClickListener
import app.invoice.ui.handlers.InvoiceSelectModeClickListener
import app.invoice.ui.handlers.InvoiceTimeTieBreakComparator
import app.invoice.ui.handlers.OpenAddWriteListener
import app.invoice.ui.handlers.SearchFocusListener
import app.invoice.ui.handlers.SortDialogListener
import app.invoice.ui.handlers.ToggleSelectAllListener
import shared.keyboard.app.util.AdManager
import app.core.getUserTag
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ActivityInvoiceFolderBinding
import com.dalderex.sywysrf.invoice7.room.MyRoomDatabase
import com.svkj.basemvvm.base.MvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.Locale

/**
 * 发票夹/搜索结果页面。
 */
class InvoiceFolderActivity :
    MvvmActivity<ActivityInvoiceFolderBinding, InvoiceFolderViewModel>() {

    companion object {
        const val DEFAULT_SORT_INDEX = 0
    }

    // 批量管理状态：默认关闭，开启后列表显示选择框；这只是页面多选状态，不是删除动作。
    var isBatchMode = false

    // 搜索与筛选状态：搜索关键词来自顶部输入框。
    var searchKeyword: String = ""
    /**
     * Within this class it is only set to true, by the text watcher when the keyword first becomes
     * non-blank; nothing here sets it back to false.
     */
    var isSearchMode = false
    /**
     * Read by filterInvoices: "全部" disables the date filter, "本月", "近三个月" and "今年" move the start
     * date back, and any other value keeps only invoices from midnight today up to now.
     */
    var dateRange: String = "全部"
    /**
     * Null or blank disables category filtering.
     */
    var filterCategory: String? = null
    /**
     * Both bounds are inclusive; once either is set, an invoice whose amount does not parse as a
     * number is excluded.
     */
    var minAmount: Double? = null
    var maxAmount: Double? = null
    /**
     * Picks the comparator in filterInvoices and the label shown by updateSearchUI.
     */
    var sortMode: SortMode = SortMode.INVOICE_DATE
    /**
     * Dismissed in onDestroy if still held.
     */
    var dialog: Dialog? = null

    // 已勾选的发票 ID。
    val selectedIds = LinkedHashSet<Int>()

    // 每次刷新列表都会递增版本号，避免旧异步任务回写过期数据。
    var loadVersion: Long = 0

    /**
     * The first lambda opens AddWriteActivity with the tapped invoice under the "bean" extra; the
     * second toggles that invoice's id in selectedIds and redraws the selection state.
     */
    val adapter = InvoiceRecordAdapter(this, { bean ->
        val intent = Intent(this, AddWriteActivity::class.java)
        intent.putExtra("bean", bean)
        startActivity(intent)
    }) { bean ->
        if (selectedIds.contains(bean.id)) {
            selectedIds.remove(bean.id)
        } else {
            selectedIds.add(bean.id)
        }
        updateSelectionState()
    }

    override fun getBindingVariable(): Int = 4

    override fun getLayoutId(): Int = R.layout.activity_invoice_folder

    override fun createViewModel(): InvoiceFolderViewModel = provideViewModel(InvoiceFolderViewModel::class.java)

    /**
     * 初始化页面数据：加载发票列表。
     */
    override fun initData() {
        loadList()
    }

    /**
     * 初始化页面监听器：点击、输入和焦点事件。
     */
    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(FinishActivityListener(activity = this))
        mViewDataBinding.btnFilter.setOnClickListener(FilterDialogListener(activity = this))
        mViewDataBinding.btnSort.setOnClickListener(SortDialogListener(activity = this))
        mViewDataBinding.btnAdd.setOnClickListener(OpenAddWriteListener(activity = this))

        mViewDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // When the text first becomes non-blank, this path calls loadList twice; each call
            // increments loadVersion, so only the second result is applied.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchKeyword = s?.toString()?.trim().orEmpty()
                if (searchKeyword.isNotBlank()) {
                    if (!isSearchMode) {
                        isSearchMode = true
                        updateSearchUI()
                        updateBatchUI()
                        loadList()
                    } else {
                        updateSearchUI()
                    }
                } else {
                    // Clearing the text keeps the page in search mode; only the search widgets are
                    // refreshed, and the list reloads with an empty keyword that matches every
                    // invoice.
                    if (isSearchMode) {
                        updateSearchUI()
                    }
                }
                loadList()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        mViewDataBinding.etSearch.onFocusChangeListener = SearchFocusListener(activity = this)
        mViewDataBinding.ivClear.setOnClickListener(ClearTextListener(activity = this))
        mViewDataBinding.tvCancelSearch.setOnClickListener(ClearSearchListener(activity = this))
        mViewDataBinding.tvBatchManage.setOnClickListener(InvoiceSelectModeClickListener(this))
        mViewDataBinding.btnDeleteSelected.setOnClickListener(InvoiceDeleteSelectedClickListener(this))
        mViewDataBinding.layoutSelectAll.setOnClickListener(ToggleSelectAllListener(activity = this))
    }

    /**
     * 初始化页面控件：展示插屏广告并初始化列表。
     */
    override fun initView() {
        AdManager.getInstance().showInterstitial(this, 17, "发票夹页面展示插屏", null)
        mViewDataBinding.rvInvoices.layoutManager = LinearLayoutManager(this)
        mViewDataBinding.rvInvoices.adapter = adapter
        // Applies the initial non-search, non-batch layout before any data arrives.
        updateSearchUI()
        updateBatchUI()
    }

    /**
     * 在onDestroy生命周期中回收资源。
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the page returns to the foreground, picking up records changed
        // elsewhere; at startup this follows the load from initData, and the older result is
        // discarded by the version check.
        loadList()
    }

    /**
     * 加载列表：在后台读取并筛选发票记录，然后在主线程刷新界面。
     */
    fun loadList() {
        // Captures this load's number; a later call raises loadVersion, and the main-thread block
        // below then drops this stale result.
        val requestVersion = ++loadVersion
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception from the database read or the filtering becomes null and is reported
            // with a toast instead of updating the list.
            val list = runCatching {
                filterInvoices(MyRoomDatabase.getDatabase(this@InvoiceFolderActivity).invoiceDao().findAllByUserId(getUserTag(this@InvoiceFolderActivity)))
            }.getOrNull()

            withContext(Dispatchers.Main) {
                // Also skips the update once the activity is finishing or destroyed, because the
                // views may no longer be usable.
                if (requestVersion != loadVersion || isFinishing || isDestroyed) return@withContext
                if (list == null) {
                    ToastUtils.showToast(this@InvoiceFolderActivity, "发票记录读取失败")
                    return@withContext
                }
                adapter.setData(list)
                // Uses total, falling back to invoiceAmount when total is blank; a value that does
                // not parse counts as 0, so totals "100" and "abc" sum to 100.0.
                val totalAmount = list.sumOf { it.total.ifBlank { it.invoiceAmount }.toDoubleOrNull() ?: 0.0 }
                mViewDataBinding.tvInvoiceCount.text = "${list.size} 张"
                // Whole positive sums drop the decimals, for example 1234.0 gives "¥ 1,234", while
                // 12.5 gives "¥ 12.50" and 0 gives "¥ 0.00"; Locale.US fixes the comma grouping
                // and dot separator.
                mViewDataBinding.tvTotalAmount.text = if (totalAmount > 0 && totalAmount % 1.0 == 0.0) {
                    String.format(Locale.US, "¥ %,.0f", totalAmount)
                } else {
                    String.format(Locale.US, "¥ %,.2f", totalAmount)
                }
                val isEmpty = list.isEmpty()
                mViewDataBinding.layoutEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                mViewDataBinding.layoutStats.visibility = View.VISIBLE
                mViewDataBinding.layoutTotal.visibility = View.VISIBLE
                mViewDataBinding.btnAdd.visibility = View.VISIBLE
                mViewDataBinding.rvInvoices.visibility = if (isEmpty) View.GONE else View.VISIBLE
                // 搜索模式或列表为空时隐藏排序入口
                mViewDataBinding.btnSort.visibility = if (isSearchMode || isEmpty) View.GONE else View.VISIBLE
                mViewDataBinding.layoutSearchOptions.visibility = if (isSearchMode) View.VISIBLE else View.GONE
                mViewDataBinding.layoutTabs.visibility = if (isSearchMode) View.GONE else View.VISIBLE
                // In batch mode, selections whose invoices are no longer in the list are pruned;
                // outside it, selection is always reset.
                if (isBatchMode) {
                    selectedIds.retainAll(list.map { it.id }.toSet())
                } else {
                    selectedIds.clear()
                }
                updateSelectionState()
            }
        }
    }

    /**
     * 刷新批量管理相关界面。
     * 搜索模式下不显示批量管理按钮。
     */
    fun updateBatchUI() {
        mViewDataBinding.tvBatchManage.text = if (isBatchMode) "退出管理" else "批量管理"
        mViewDataBinding.tvBatchManage.visibility = if (isSearchMode) View.GONE else View.VISIBLE
        // The batch action bar needs batch mode and non-search mode together.
        mViewDataBinding.layoutBatchActions.visibility = if (isBatchMode && !isSearchMode) View.VISIBLE else View.GONE
        adapter.selectMode = isBatchMode
        adapter.notifyDataSetChanged()
        updateSelectionState()
    }

    fun updateSearchUI() {
        mViewDataBinding.tvSortMode.text = sortMode.label
        mViewDataBinding.tvTitle.text = if (isSearchMode) "搜索发票" else "发票夹"
        mViewDataBinding.tvBatchManage.visibility = if (isSearchMode) View.GONE else View.VISIBLE
        // 搜索模式下隐藏筛选按钮
        mViewDataBinding.btnFilter.visibility = if (isSearchMode) View.GONE else View.VISIBLE
        mViewDataBinding.ivClear.visibility = if (isSearchMode && searchKeyword.isNotBlank()) View.VISIBLE else View.GONE
        mViewDataBinding.tvCancelSearch.visibility = if (isSearchMode) View.VISIBLE else View.GONE
        mViewDataBinding.layoutSearch.setBackgroundResource(if (isSearchMode) R.drawable.search_box_bg else R.drawable.toolbar_search_bg)

        val density = resources.displayMetrics.density
        val searchParams = mViewDataBinding.etSearch.layoutParams as RelativeLayout.LayoutParams
        // Margins are given in dp and converted to pixels, so at density 3.0 the search box's
        // right margin is 138 px in search mode and 336 px otherwise; the casts need both views to
        // sit in a RelativeLayout.
        searchParams.rightMargin = ((if (isSearchMode) 46 else 112) * density).toInt()
        mViewDataBinding.etSearch.layoutParams = searchParams

        val clearParams = mViewDataBinding.ivClear.layoutParams as RelativeLayout.LayoutParams
        clearParams.rightMargin = ((if (isSearchMode) 12 else 67) * density).toInt()
        mViewDataBinding.ivClear.layoutParams = clearParams

        // 搜索模式下隐藏页签区域，显示搜索选项区域。
        mViewDataBinding.layoutTabs.visibility = if (isSearchMode) View.GONE else View.VISIBLE
        mViewDataBinding.layoutSearchOptions.visibility = if (isSearchMode) View.VISIBLE else View.GONE
        // 搜索模式下隐藏排序入口
        if (isSearchMode) {
            mViewDataBinding.btnSort.visibility = View.GONE
        }
    }

    /**
     * 同步选中状态到适配器，并更新全选图标状态。
     */
    fun updateSelectionState() {
        adapter.selectedIds = selectedIds
        adapter.notifyDataSetChanged()
        val total = adapter.itemCount
        // Compares the selection count with the adapter's item count, so 5 selected out of 5 shown
        // marks the select-all icon, while 4 of 5 or an empty list does not.
        val allSelected = isBatchMode && total > 0 && selectedIds.size == total
        mViewDataBinding.ivSelectAll.setImageResource(if (allSelected) R.drawable.ic_selected else R.drawable.ic_unselected)
    }

    // 排序方式。
    enum class SortMode(val label: String) {
        INVOICE_DATE("按开票日期"),
        AMOUNT("按金额")
    }

    /**
     * 更新Tab样式
     */
    fun updateTabStyle(view: TextView, isSelected: Boolean) {
        // Swaps both background and text colour so a tab's selected look stays consistent.
        view.setBackgroundResource(if (isSelected) R.drawable.tab_selected else R.drawable.tab_unselected)
        view.setTextColor(Color.parseColor(if (isSelected) "#00B96B" else "#7085A2"))
    }

    /**
     * 按关键词、分类、日期和金额筛选发票列表并排序
     */
    private fun filterInvoices(list: List<Invoice>): List<Invoice> {
        // Lowercased with the default locale, the same as the search text, so matching ignores
        // case.
        val keyword = searchKeyword.lowercase(Locale.getDefault())

        // 计算日期范围
        val now = Calendar.getInstance()
        val invoiceDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val startCalendar = Calendar.getInstance()

        // Dates are measured from the current moment, so "近三个月" on the 20th starts on the 20th
        // three months earlier, and Calendar.add clamps the day when that month is shorter.
        when (dateRange) {
            "本月" -> startCalendar.set(Calendar.DAY_OF_MONTH, 1)
            "近三个月" -> startCalendar.add(Calendar.MONTH, -3)
            "今年" -> {
                startCalendar.set(Calendar.MONTH, 0)
                startCalendar.set(Calendar.DAY_OF_MONTH, 1)
            }
        }
        // Zeroing the time makes the start the midnight of the chosen day, so invoices from that
        // whole day qualify.
        startCalendar.set(Calendar.HOUR_OF_DAY, 0)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)
        startCalendar.set(Calendar.MILLISECOND, 0)

        // The four fields are joined with spaces, so a keyword can match text that spans the end
        // of one field and the start of the next.
        val filtered = list.filter { invoice ->
            val searchText = listOf(invoice.invoiceNumber, invoice.sellerName, invoice.buyerName, invoice.invoiceType)
                .joinToString(" ")
                .lowercase(Locale.getDefault())
            val keywordMatched = keyword.isBlank() || searchText.contains(keyword)

            // Known categories match on a substring of the type; "其他" matches types containing
            // none of the six keywords, and any other category drops a trailing "费" before the
            // substring test.
            val typeMatched = when {
                filterCategory.isNullOrBlank() -> true
                else -> {
                    val type = invoice.invoiceType.trim()
                    when (filterCategory) {
                        "餐饮费" -> type.contains("餐饮")
                        "交通费" -> type.contains("交通")
                        "住宿费" -> type.contains("住宿")
                        "办公用品" -> type.contains("办公")
                        "通讯费" -> type.contains("通讯")
                        "服务费" -> type.contains("服务")
                        "其他" -> !listOf("餐饮", "交通", "住宿", "办公", "通讯", "服务").any { type.contains(it) }
                        else -> type.contains(filterCategory!!.removeSuffix("费"))
                    }
                }
            }

            val timeMatched = when (dateRange) {
                "全部" -> true
                else -> {
                    val invoiceTime = parseInvoiceTime(invoice, invoiceDateFormat)
                    // The range is inclusive at both ends; invoices dated after now are excluded,
                    // and an unparseable date with no positive time becomes 0, which falls before
                    // every start.
                    invoiceTime >= startCalendar.timeInMillis && invoiceTime <= now.timeInMillis
                }
            }

            val invoiceAmount = (invoice.total.ifBlank { invoice.invoiceAmount }).toDoubleOrNull()
            val minMatched = minAmount?.let { invoiceAmount != null && invoiceAmount >= it } ?: true
            val maxMatched = maxAmount?.let { invoiceAmount != null && invoiceAmount <= it } ?: true

            keywordMatched && typeMatched && timeMatched && minMatched && maxMatched
        }

        // 按开票日期或金额排序。
        return when (sortMode) {
            // Both modes wrap their primary comparator in InvoiceTimeTieBreakComparator; the date
            // comparator also gets this activity and the same date format.
            SortMode.INVOICE_DATE -> filtered.sortedWith(InvoiceTimeTieBreakComparator(InvoiceDateComparator(this, invoiceDateFormat)))
            SortMode.AMOUNT -> filtered.sortedWith(InvoiceTimeTieBreakComparator(InvoiceAmountComparator()))
        }
    }

    /**
     * Tries invoiceDate as yyyy-MM-dd, where DateFormat.parse ignores text after a valid date; if
     * parsing throws or yields null, it falls back to invoice.time when positive, else 0.
     */
    fun parseInvoiceTime(invoice: Invoice, dateFormat: SimpleDateFormat): Long {
        return runCatching { dateFormat.parse(invoice.invoiceDate.trim())?.time }.getOrNull()
            ?: invoice.time.takeIf { it > 0 }
            ?: 0L
    }
}
