/*
 * Shows the current user's invoice count and total for this month, and starts invoice recognition
 * from a gallery pick or a camera photo. recognizeInvoice runs an InvoiceOcrTask on
 * InvoiceRecognizer.executor, and its callback opens AddWriteActivity with the recognized record.
 * A RESULT_OK return from any launched screen calls loadHomeData again. loadToken and
 * recognizeToken are counters that background work captures up front; a result is applied only if
 * its token still matches, so superseded loads and recognitions outliving onDestroyView are
 * dropped.
 */
package com.dalderex.sywysrf.invoice7.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.FragmentHomeInvoice7Binding
import com.dalderex.sywysrf.invoice7.room.MyRoomDatabase
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity
import com.svkj.basemvvm.base.MvvmFragment
import helper.ui.common.utils.ToastUtils
import app.core.getUserTag
import app.home.callback.HomeModeObserver
import app.home.callback.InvoiceOcrTask
import app.home.callback.InvoiceRecognizer
import app.home.callback.InvoicesTabClickListener
import app.home.callback.ManualEntryClickListener
import app.home.callback.MonthEntryClickListener
import app.home.callback.MonthRefreshClickListener
import app.home.callback.ScanClickListener
import app.home.callback.SettingsClickListener
import app.invoice.match.normalizeDate
import invoice.entity.Invoice
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页：本月发票数量与金额汇总，以及拍照 / 相册识别发票入口。
 */
class HomeFragment : MvvmFragment<FragmentHomeInvoice7Binding, HomeViewModel>() {

    /** 临时相机输出文件，识别完成或页面销毁时删除。 */
    var photoFile: File? = null

    /** 临时相机输出 URI。 */
    var photoUri: Uri? = null

    /** 识别进行中标记，防止重复发起识别。 */
    var isRecognizing = false

    /** 识别中的进度对话框。 */
    var progressDialog: AlertDialog? = null

    /** [loadHomeData] 每次调用 +1，回调时 token 不一致则丢弃过期结果。 */
    var loadToken = 0L

    /** [recognizeInvoice] 每次识别 +1，页面销毁时也 +1，使未完成的识别回调失效。 */
    var recognizeToken = 0L

    /** 从相册选择图片后识别。 */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            // A null uri means the picker closed without a choice, so nothing is recognized.
            recognizeInvoice(uri)
        }
    }

    /** 拍照完成后识别；失败则清理临时文件。 */
    val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // TakePicture writes into the URI supplied at launch and reports only success, so the
            // image location comes from photoUri.
            val uri = photoUri
            if (uri != null) recognizeInvoice(uri)
        } else {
            // On a failed or cancelled capture, the unused temp file is removed and both
            // references are cleared.
            photoFile?.delete()
            photoFile = null
            photoUri = null
        }
    }

    /** 打开 [AddWriteActivity] 录入发票。 */
    val addInvoiceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadHomeData()
        }
    }

    /**
     * Handles results the same way as addInvoiceLauncher: only RESULT_OK reloads the summary.
     */
    val reloadLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadHomeData()
        }
    }

    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadHomeData()
        }
    }

    override fun getLayoutId() = R.layout.fragment_home_invoice7

    override fun getBindingVariable() = 3

    override fun initView(root: View) {}

    override fun initData() {
        loadHomeData()
    }

    override fun initListeners() {
        mViewDataBinding.scanCta.setOnClickListener(ScanClickListener(this))
        mViewDataBinding.btnManualEntry.setOnClickListener(ManualEntryClickListener(this))
        mViewDataBinding.bizTabInvoices.setOnClickListener(InvoicesTabClickListener(this))
        mViewDataBinding.homeSettingsBtn.setOnClickListener(SettingsClickListener(this))
        mViewDataBinding.homeMonthRefreshBtn.setOnClickListener(MonthRefreshClickListener(this))
        mViewDataBinding.homeMonthEntryBtn.setOnClickListener(MonthEntryClickListener(this))
        mViewModel.modeLiveData.observe(this, HomeModeObserver(this))
    }

    override fun createViewModel() = provideViewModel(HomeViewModel::class.java)

    /**
     * 打开录入页。
     *
     * @param editInvoice 不为 null 时以 "bean" 传给录入页
     */
    fun openAddInvoice(editInvoice: Invoice?) {
        val intent = Intent(requireContext(), AddWriteActivity::class.java)
            .apply { editInvoice?.let { putExtra("bean", it) } }
        // Launched through addInvoiceLauncher, so saving on the entry screen refreshes the monthly
        // figures when it returns RESULT_OK.
        addInvoiceLauncher.launch(intent)
    }

    /**
     * 在 IO 线程读取当前用户的发票并汇总本月数量与金额，再回到主线程更新界面；
     * [loadToken] 已变化或页面已移除时丢弃结果。
     */
    @SuppressLint("SetTextI18n")
    fun loadHomeData() {
        // The pre-increment gives this call its own token. Any later call bumps loadToken, which
        // makes this call's result fail the main-thread check.
        val token = ++loadToken
        val appContext = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val snapshot = runCatching {
                // runCatching turns any exception from the query, date handling or summing into a
                // null snapshot, which is reported as a read failure.
                val invoices = MyRoomDatabase.getDatabase(appContext).invoiceDao().findAllByUserId(getUserTag(appContext))
                // Formatting with yyyy-MM-dd and keeping 7 characters leaves the yyyy-MM part.
                // Only invoices whose normalized date starts with the current year and month are
                // counted.
                val monthPrefix = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()).take(7)
                val monthInvoices = invoices.filter { normalizeDate(it.invoiceDate).startsWith(monthPrefix) }
                HomeSnapshot(
                    monthCount = monthInvoices.size,
                    total = monthInvoices.sumOf {
                        // A non-blank total is used; otherwise invoiceAmount is used. Text that
                        // cannot be parsed adds 0.0, so one bad value lowers the sum instead of
                        // failing the load.
                        parsePrice(it.total.ifBlank { it.invoiceAmount })
                    },
                    hasInvoices = invoices.isNotEmpty()
                )
            }.getOrNull()
            withContext(Dispatchers.Main) {
                // A newer load or a detached fragment makes this result stale. Returning here also
                // skips the failure toast, which would otherwise call requireContext on a detached
                // fragment.
                if (token != loadToken || !isAdded) return@withContext
                val data = snapshot ?: run {
                    ToastUtils.showToast(requireContext(), "发票记录读取失败")
                    return@withContext
                }
                mViewDataBinding.homeMonthCount.text = data.monthCount.toString()
                // Locale.US fixes the separators, so 1234.5 is shown as "¥ 1,234.50" whatever the
                // device locale.
                mViewDataBinding.homeMonthTotal.text = String.format(Locale.US, "¥ %,.2f", data.total)
                // hasInvoices counts all of the user's invoices, not only this month's. A user
                // with only older invoices sees the month section with zero values rather than the
                // empty section.
                mViewDataBinding.homeMonthSection.visibility = if (data.hasInvoices) View.VISIBLE else View.GONE
                mViewDataBinding.homeEmptySection.visibility = if (data.hasInvoices) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // initData also calls loadHomeData, so two loads can start in a row; the token check keeps
        // only the later result.
        loadHomeData()
    }

    /**
     * 识别图片中的发票：禁用入口、显示进度对话框，并在 [InvoiceRecognizer.executor] 上执行识别任务。
     */
    fun recognizeInvoice(uri: Uri) {
        // A second image that arrives while recognition runs is dropped, not queued.
        if (isRecognizing) return
        isRecognizing = true
        val token = ++recognizeToken

        setActionsEnabled(false)
        if (isAdded) {
            // Dismissing the old dialog before replacing the reference keeps it from staying on
            // screen with no way to close it.
            progressDialog?.dismiss()
            progressDialog = AlertDialog.Builder(requireContext())
                .setTitle("图片识别").setMessage("正在识别发票，请稍候...").setCancelable(false)
                .create().also { it.show() }
        }
        ToastUtils.showToast(requireContext(), "正在识别发票")
        // Capturing the current photoFile lets the callback delete exactly the file this
        // recognition used, and clear the field only if it has not been replaced since.
        val cacheFile = photoFile
        val context = requireContext()
        // UI work is posted to the main thread through lifecycleScope whatever thread
        // InvoiceOcrTask invokes this on. The file deletion runs on the calling thread.
        val callback: (InvoiceRecognizer.Outcome) -> Unit = { outcome ->
            cacheFile?.delete()
            if (photoFile === cacheFile) photoFile = null

            lifecycleScope.launch(Dispatchers.Main) {
                // After onDestroyView the token differs and the outcome is dropped. onDestroyView
                // has already reset isRecognizing and the dialog in that case.
                if (token != recognizeToken || !isAdded) return@launch
                isRecognizing = false
                progressDialog?.dismiss()
                progressDialog = null
                setActionsEnabled(true)
                // If outcome.record is null, the entry screen opens without a "bean" extra, the
                // same as manual entry.
                openAddInvoice(outcome.record)
            }
        }
        val appContext = context.applicationContext
        InvoiceRecognizer.executor.execute(InvoiceOcrTask(callback, appContext, uri))
    }

    /**
     * Both entry points are disabled, but only btnManualEntry is dimmed; scanCta changes enabled
     * state without any alpha change.
     */
    fun setActionsEnabled(enabled: Boolean) {
        mViewDataBinding.scanCta.isEnabled = enabled
        mViewDataBinding.btnManualEntry.isEnabled = enabled
        mViewDataBinding.btnManualEntry.alpha = if (enabled) 1f else 0.65f
    }

    override fun onDestroyView() {
        // 递增 token，使仍在后台进行的识别回调失效。
        recognizeToken += 1
        isRecognizing = false
        progressDialog?.dismiss()
        progressDialog = null
        // Deletes any pending camera file. A recognition still in flight deletes its own captured
        // cacheFile when its callback runs.
        photoFile?.delete()
        photoFile = null
        photoUri = null
        super.onDestroyView()
    }

    /**
     * Built on the IO thread and handed to the main thread. A null in its place means the read
     * failed.
     */
    data class HomeSnapshot(val monthCount: Int, val total: Double, val hasInvoices: Boolean)

    companion object {
        const val ZERO = 0
        /** 去掉货币符号、千分位和“元”后解析金额，无法解析时为 0。 */
        fun parsePrice(str: String?): Double {
            // The symbols are removed anywhere in the string: " ￥1,234.50 元 " becomes "1234.50" →
            // 1234.5, "1元2" becomes 12.0, and null or "abc" gives 0.0.
            val n = str?.trim()
                ?.replace("¥", "")?.replace("￥", "")?.replace(",", "")?.replace("元", "")?.trim()
                ?.toDoubleOrNull()
            return n ?: 0.0
        }
    }
}
