/*
 * Turns an invoice QR code into a verification request. Raw text comes from a camera scan, which
 * starts after the camera permission check, and an image picked through galleryLauncher is handed
 * to ImagePickedCallback. handleRawResult parses the fields, posts them as JSON to the URL held in
 * a system property, and passes the outcome to an OutcomeHandler. The flags isVerifying and
 * scannerStarted gate both entry points, so no new scan or request starts while one runs.
 * decodeQrFromImage reads a QR code from a bitmap with ZXing.
 */
package com.dalderex.sywysrf.invoice7.ui.verify

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.invoice.verify.ImagePickedCallback
import app.invoice.verify.InvoiceVerifier
import app.invoice.verify.OutcomeHandler
import app.invoice.verify.PickImageClickListener
import app.invoice.verify.ScanResetTask
import app.invoice.verify.ScanRestartIfIdleListener
import app.invoice.verify.ScanStartListener
import app.invoice.verify.TorchOffListener
import app.invoice.verify.TorchOnListener
import app.invoice.verify.VerifyCallback
import app.invoice.verify.VerifyCloseListener
import app.invoice.verify.firstNonBlankJsonValue
import app.invoice.verify.firstNonBlankQueryParam
import app.invoice.verify.parseInvoice
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.databinding.ActivityInvoiceVerifyBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.svkj.basemvvm.base.MvvmActivity
import helper.ui.common.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 发票验真：相机扫描或从相册选图识别发票二维码，提交查验，保存并打开查验结果页。
 */
class InvoiceVerifyActivity : MvvmActivity<ActivityInvoiceVerifyBinding, InvoiceVerifyViewModel>() {

    /** 查验请求进行中，防止重复提交。 */
    var isVerifying = false

    /** 相机扫描进行中。 */
    var scannerStarted = false

    /** 正在扫描的相机视图。 */
    var barcodeScanner: DecoratedBarcodeView? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. GetContent delivers the picked Uri, or null on cancel, to
     * ImagePickedCallback.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ImagePickedCallback(this))

    /**
     * Also registered at construction. A denial only shows a toast, and startScanner is not
     * called.
     */
    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startScanner() else ToastUtils.show(this, "需要相机权限才能扫描发票二维码")
    }

    override fun getLayoutId(): Int = R.layout.activity_invoice_verify

    override fun getBindingVariable(): Int = 5

    override fun initListener() {
        // Each of the six listeners is built with this activity, so each click reaches the
        // activity's shared state.
        mViewDataBinding.imageView1.setOnClickListener(VerifyCloseListener(this))
        mViewDataBinding.frameLayout.setOnClickListener(ScanStartListener(this))
        mViewDataBinding.imageView5.setOnClickListener(ScanRestartIfIdleListener(this))
        mViewDataBinding.imageView2.setOnClickListener(TorchOnListener(this))
        mViewDataBinding.imageView3.setOnClickListener(TorchOffListener(this))
        mViewDataBinding.imageView4.setOnClickListener(PickImageClickListener(this))
    }

    fun requestCameraPermission() {
        // Starts the scan at once when the permission is already held; otherwise the result
        // arrives in cameraPermissionLauncher.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanner()
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /** 打开相机扫描一次；结果交给 [ScanResetTask]。 */
    fun startScanner() {
        // Returns early so a second tap cannot start another decode while a scan runs or a request
        // is pending.
        if (scannerStarted || isVerifying) return
        scannerStarted = true
        val scanner = mViewDataBinding.barcodeView
        // Kept so setTorchEnabled, onPause and onResume can reach the scanner; it stays null until
        // the first scan starts.
        barcodeScanner = scanner
        scanner.visibility = View.VISIBLE
        mViewDataBinding.imageView5.isClickable = false
        // decodeSingle delivers one result and then stops decoding. runOnUiThread runs
        // ScanResetTask on the UI thread, at once if already there, otherwise by posting it.
        scanner.decodeSingle { result -> runOnUiThread(ScanResetTask(this, result)) }
        // resume opens the camera and starts the preview; without it no frame is decoded.
        scanner.resume()
    }

    fun setTorchEnabled(enabled: Boolean) {
        // Does nothing before the first startScanner call, because barcodeScanner is still null.
        val scanner = barcodeScanner ?: return
        if (enabled) scanner.setTorchOn() else scanner.setTorchOff()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera only when a scan was started; onResume reopens it under the same
        // condition.
        if (scannerStarted) barcodeScanner?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (scannerStarted) barcodeScanner?.resume()
    }

    /**
     * 解析二维码文本（逗号分隔 / URL 参数 / JSON），提交查验；结果由 [OutcomeHandler] 保存并打开结果页。
     */
    fun handleRawResult(raw: String) {
        // Drops any result that arrives while a request is pending, such as a second scan.
        if (isVerifying) return
        val fields = qrFields(raw.trim())
        // The fields come in the order code, number, amount, date, check code, matching qrFields.
        // A null field list and a null parse both end in the toast below.
        val qr = fields?.let { parseInvoice(it[0], it[1], it[2], it[3], it[4], this) }
        if (qr == null) {
            ToastUtils.show(this, "未识别到发票信息")
            return
        }
        // Set before any network work, so a repeat scan or a tap that calls startScanner returns
        // early.
        isVerifying = true
        mViewDataBinding.imageView5.isEnabled = false
        val handler = OutcomeHandler(this, qr)
        val body = JSONObject()
            .put("fpdm", qr.invoiceCode)
            .put("fphm", qr.record.invoiceNumber)
            .put("kprq", qr.record.invoiceDate)
            .put("je", qr.record.invoiceAmount)
            .put("jym", qr.verificationCode)
            .toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // An unset or malformed server address fails like an unreachable server.
        val request = try {
            Request.Builder().url(System.getProperty(VERIFY_URL_PROPERTY).orEmpty()).post(body).build()
        } catch (e: IllegalArgumentException) {
            // No request can be sent, so the handler gets a failed outcome directly, marked with
            // shouldPersist false.
            handler(InvoiceVerifier.Outcome(success = false, message = "网络错误，请重试", shouldPersist = false))
            return
        }
        // Sends asynchronously on the shared InvoiceVerifier client; the response or failure
        // reaches VerifyCallback, which holds handler.
        InvoiceVerifier.client.newCall(request).enqueue(VerifyCallback(handler))
    }

    /** Invoice code, number, amount, date, check code of a QR text, or null when it names no invoice. */
    private fun qrFields(text: String): List<String>? {
        // JSON is tried first, so JSON text that contains a URL value still takes this branch. A
        // parse error returns null.
        if (text.startsWith("{")) {
            val json = runCatching { JSONObject(text) }.getOrNull() ?: return null
            // Each field is looked up under its listed keys, short key first.
            return listOf(
                json.firstNonBlankJsonValue("fpdm", "invoiceCode"),
                json.firstNonBlankJsonValue("fphm", "invoiceNumber", "invoiceNo"),
                json.firstNonBlankJsonValue("je", "amount", "totalAmount"),
                json.firstNonBlankJsonValue("kprq", "invoiceDate", "date"),
                json.firstNonBlankJsonValue("jym", "checkCode")
            )
        }
        // Any text with a scheme separator is read as a URI, and its query parameters are searched
        // the same way.
        if (text.contains("://")) {
            val uri = Uri.parse(text)
            return listOf(
                uri.firstNonBlankQueryParam("fpdm", "invoiceCode"),
                uri.firstNonBlankQueryParam("fphm", "invoiceNumber", "invoiceNo"),
                uri.firstNonBlankQueryParam("je", "amount", "totalAmount"),
                uri.firstNonBlankQueryParam("kprq", "invoiceDate", "date"),
                uri.firstNonBlankQueryParam("jym", "checkCode")
            )
        }
        // 发票二维码：版本,种类,发票代码,发票号码,金额,开票日期,校验码,...
        val parts = text.split(",")
        // At least six parts are needed so that indexes 2 to 5 exist. For example, "a,b,c,d,e,f"
        // gives c, d, e, f and an empty check code from getOrElse.
        if (parts.size < 6) return null
        return listOf(parts[2], parts[3], parts[4], parts[5], parts.getOrElse(6) { "" })
    }

    companion object {
        /** System property holding the verification server's URL. */
        const val VERIFY_URL_PROPERTY = "invoice.verify.url"

        /** Reads a QR code from an image; null when none is found. */
        @JvmStatic
        fun decodeQrFromImage(activity: InvoiceVerifyActivity, bitmap: Bitmap): String? {
            // One int per pixel, width times height, filled row by row with the bitmap width as
            // the stride.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            // HybridBinarizer turns luminance into black and white, and MultiFormatReader without
            // hints tries its default formats. Any exception, including no code found, becomes
            // null.
            return runCatching { MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text }.getOrNull()
        }
    }
}
