/*
 * Shows saved translation history as a list under day headings, narrowed by a search box and a
 * three-tab source-language selector. initView wires the text watcher, clear button, tabs, list
 * and adapter, then asks HistoryRepository to load history and draws the unfiltered list once that
 * callback runs. Typing, switching tabs and the initial load all go through filterHistory.
 * filterHistory reads the repository's historyList, filters it, groups it by day and passes a flat
 * list of heading rows and entries to historyAdapter. HistoryAdapter binds both row kinds and
 * attaches the play, copy and delete listeners.
 */
package com.dalderex.sywysrf.ui

import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import shared.tools.common.density.DensityUtil
import app.ui.click.CopyHistoryClickListener
import app.ui.click.DeleteHistoryClickListener
import app.ui.click.HistoryClearClickListener
import app.ui.click.PlayHistoryClickListener
import shared.keyboard.app.util.AdManager as AdHelper
import app.core.HistoryRepository
import app.core.TabItemBinder
import app.lib.core.helper.loadHistory
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.bean.HistoryItem
import com.dalderex.sywysrf.bean.HistoryTitleItem
import com.dalderex.sywysrf.databinding.ActivityHistoryBinding
import com.dalderex.sywysrf.databinding.AdapterHistoryBinding
import com.dalderex.sywysrf.utils.SimpleBindMulQuickAdapterInThis
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import common.ui.view.ext.setGridLayout
import common.ui.view.ext.setLinearLayout
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class HistoryActivity : MvvmActivity<ActivityHistoryBinding, BaseViewModel>() {

    /**
     * Created with the activity and filled only through setList in filterHistory.
     */
    val historyAdapter = HistoryAdapter()

    /**
     * 创建ViewModel
     */
    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_history

    override fun getBindingVariable(): Int = 2

    override fun loadAd() {
        /**
         * 插屏广告
         */
        AdHelper.getInstance().showInterstitial(this, 9, "历史记录插屏", null)
        /**
         * 信息流
         */
        val adContainer = mViewDataBinding.adContainer
        // The feed ad is inflated into adContainer using that view's own context.
        AdHelper.getInstance().showFeed(
                adContainer.context, adContainer, 2,
                "历史记录信息流", null
        )
    }


    override fun initView() {
        mViewDataBinding.edit.addTextChangedListener(object : TextWatcher {
            /**
             * 这个方法是在内容发生改变之后被回调,
             * 获取改变之后的输入框内容
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val entredText = mViewDataBinding.edit.text.toString()
                // The clear button is visible only while the box holds text; its click handling
                // lives in HistoryClearClickListener.
                mViewDataBinding.btnClear.visibility = if (entredText.isNotEmpty()) View.VISIBLE else View.GONE
                // A search covers all source types whatever tab is selected; once the keyword is
                // cleared the tabs show again and the selected tab's filter applies.
                filterHistory(entredText, if (entredText.isEmpty()) tabType(mViewDataBinding.myTabs.curPos) else null)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 这个方法是在内容发生改变之前被回调
            }

            override fun afterTextChanged(editable: Editable) {
                // 这个方法是在内容发生改变之后被回调,
                // 但在onTextChanged方法被调后方法
            }
        })
        mViewDataBinding.btnClear.setOnClickListener(HistoryClearClickListener(this))
        mViewDataBinding.myTabs.run {
            // Three columns, one per tab label, so the tabs sit in a single row.
            setGridLayout(3)
            setupTabs(
                    listOf("全部", "汉译维", "维译汉"),
                    R.layout.adapter_tab, R.id.tv,
                    binder = TabItemBinder(
                            R.id.tv,
                            null,
                            Color.parseColor("#3CC268"),
                            Color.parseColor("#00ffffff"),
                            0,
                            0,
                            DensityUtil.dp2px(1),
                            DensityUtil.dp2px(1),
                            TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    100f,
                                    Resources.getSystem().displayMetrics
                            ),
                            DensityUtil.dp2px(32),
                            null,
                            this,
                            14f,
                            14f,
                            Color.parseColor("#ffffff"),
                            Color.parseColor("#0A2D2B")
                    )
            )
        }
        mViewDataBinding.list.setLinearLayout()
        // The adapter shows this view whenever setList receives an empty list, whether there is no
        // history yet or nothing matches the keyword.
        historyAdapter.setEmptyView(
                LayoutInflater.from(this).inflate(
                        R.layout.adapter_empty_history,
                        null,
                        false
                )
        )
        mViewDataBinding.list.adapter = historyAdapter

        // Switching tabs re-filters with the current keyword and the new tab's source type.
        mViewDataBinding.myTabs.setCurPosChange {
            val transType: String = tabType(it)
            filterHistory(mViewDataBinding.edit.text.toString(), transType)
        }

        // The callback passes no keyword and a null type, so every entry shows whichever tab is
        // current.
        HistoryRepository.getInstance().loadHistory {
            // init list
            filterHistory("", null)
        }
    }


    /**
     * Tab 1 keeps entries whose source is "汉语", tab 2 those whose source is "维语", and any other
     * position gives "" so nothing is filtered.
     */
    private fun tabType(pos: Int): String = when (pos) {
        1 -> "汉语"
        2 -> "维语"
        else -> ""
    }

    /**
     * 过滤历史记录
     */
    fun filterHistory(keyWord: String, type: String?) {
        // The tabs and the search-result label are always in opposite states: tabs while the
        // keyword is empty, the label while searching.
        mViewDataBinding.myTabs.visibility = if (keyWord.isEmpty()) View.VISIBLE else View.GONE
        mViewDataBinding.tvSearchResult.visibility = if (keyWord.isNotEmpty()) View.VISIBLE else View.GONE
        val data = ArrayList<MultiItemEntity>()
        HistoryRepository.getInstance().historyList
                .filter {
                    // A null or empty type keeps every entry; otherwise srcType must equal it
                    // exactly, so "维语" keeps only entries whose source is "维语".
                    var inc = type.isNullOrEmpty() || type == it.srcType
                    if (keyWord.isNotEmpty()) {
                        // The keyword may match anywhere in the source or the translation,
                        // case-sensitively; for example, "ab" matches a source of "xaby".
                        inc = inc && (it.src.contains(keyWord) || it.trans.contains(
                                keyWord
                        ))
                    }
                    inc
                }
                .groupBy {
                    /*
                     * 通过日期分组
                     * */
                    val day = SimpleDateFormat("yyyy-MM-dd").format(Date(it.addTime))
                    val today =
                            SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                    // Yesterday is taken as exactly 86400000 ms, or 24 hours, before now.
                    val yesterday =
                            SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - 86400000L))
                    // Both strings share the same full yyyy-MM-dd pattern, so a replacement only
                    // fires on an exact match: today's entries get "今天", the previous day's get
                    // "昨天", and older ones keep their date.
                    day
                            .replace(today, "今天")
                            .replace(yesterday, "昨天")
                }
                // 历史记录列表插入日期标题
                .forEach { (title, items) ->
                    data.add(HistoryTitleItem(title))
                    // Each group adds a heading and then its entries, so two entries from today
                    // and one from yesterday become [今天, e1, e2, 昨天, e3].
                    data.addAll(items)
                }
        // Replaces the whole list instead of merging with what was shown.
        historyAdapter.setList(data)
    }


    class HistoryAdapter :
            SimpleBindMulQuickAdapterInThis<HistoryItem, AdapterHistoryBinding>(
                    R.layout.adapter_history,
                    R.layout.adapter_history_title,
                    {
                        /**
                         * Heading rows show their title, falling back to "今天" if the item is not a
                         * HistoryTitleItem.
                         */
                        itemView.getView<TextView>(R.id.tvTime).text =
                                (item as? HistoryTitleItem)?.title ?: "今天"
                    },
                    {
                        binding.tvSrcType.text = item.srcType
                        binding.tvTransType.text = item.transType
                        // The flag view is selected only for entries whose source type is "维语".
                        binding.ivLangFlag.isSelected = item.srcType == "维语"
                        binding.tvSrc.text = item.src
                        binding.tvTrans.text = item.trans
                        // Only hours and minutes are shown, since the day already appears in the
                        // heading above.
                        binding.tvTime.text = SimpleDateFormat("HH:mm").format(Date(item.addTime))

                        // New listeners are built from the lambda's receiver on every bind, so a
                        // recycled row always acts on its current entry.
                        binding.ivPlay.setOnClickListener(PlayHistoryClickListener(this))
                        binding.ivCopy.setOnClickListener(CopyHistoryClickListener(this))
                        binding.ivDelete.setOnClickListener(DeleteHistoryClickListener(this))
                    }) {}
}
