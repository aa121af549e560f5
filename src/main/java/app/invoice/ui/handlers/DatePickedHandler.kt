/*
 * Acts as a millisecond callback that writes the picked date into the activity's invoice-date text
 * view.
 */
package app.invoice.ui.handlers

import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期选择完成处理器
 */
class DatePickedHandler(
    private val activity: AddWriteActivity
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        // Converts epoch milliseconds using the device's default time zone and locale.
        activity.mViewDataBinding.tvInvoiceDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis)).ifBlank {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        }
    }
}
