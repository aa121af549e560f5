package helper.text.common.format

import android.widget.TextView
import com.galrozo.dalnevan2.bean.ThingsRecord

/**
 * Small text builders: placement keys, record titles, message concatenation.
 */
object LogBuilder {

    /** A placement key such as "cp6" from its prefix and index. */
    @JvmStatic
    fun build(prefix: String, index: Int): String = prefix + index

    /** Shows the record's title followed by suffix ("还有" ahead / "已经" past) in the text view. */
    @JvmStatic
    fun appendRecordStatus(record: ThingsRecord, builder: StringBuilder, suffix: String, textView: TextView) {
        builder.append(record.things).append(suffix)
        textView.text = builder.toString()
    }

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value
}
