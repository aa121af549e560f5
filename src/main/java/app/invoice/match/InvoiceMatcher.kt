package app.invoice.match

import app.common.number.NumberUtil
import invoice.entity.Invoice
import java.math.BigDecimal

/**
 * @param candidate  已存在的发票
 * @param invoiceNumber 新发票的发票号
 * @param invoiceDate   新发票的日期字符串
 * @param invoiceAmount 新发票的“小写金额”
 * @param total         新发票的 “合计” 金额
 * @param excludeId     要排除的发票 invoiceId，与之相同的候选发票不算匹配
 */
fun matchesInvoice(
    candidate: Invoice,
    invoiceNumber: String,
    invoiceDate: String,
    invoiceAmount: String,
    total: String,
    excludeId: Int
): Boolean {
    // 1) 不是“自己”
    if (candidate.id == excludeId) return false

    // 2) 发票号码相同
    if (candidate.invoiceNumber.trim() != invoiceNumber.trim()) return false

    // 3) 日期相同（先做格式归一化）
    val oldDate = normalizeDate(candidate.invoiceDate)
    // Both sides get the same normalization; unrecognized layouts are compared as raw text.
    val newDate = normalizeDate(invoiceDate)
    if (oldDate != newDate) return false

    // 4) 金额匹配：把两边的“小写金额”、“合计”都先拿出来，新发票一侧去重
    //    只要有任意一个相同，就认为重复
    val newAmounts = listOf(invoiceAmount, total)
        .mapNotNull { parseAmount(it) }
        .distinct()

    val oldAmounts = listOf(candidate.invoiceAmount, candidate.total)
        .mapNotNull { parseAmount(it) }

    // 只要 newAmounts 中有一个元素和 oldAmounts 中任一元素相同，就算“匹配”
    for (nv in newAmounts) {
        for (ov in oldAmounts) {
            // `compareTo` ignores scale, so 100.0 and 100.00 match, where `equals` would not.
            if (nv.compareTo(ov) == 0) {
                // One shared amount is enough. If either side has no parsable amount, the loops
                // end and false is returned.
                return true
            }
        }
    }
    // 如果所有对比都不相同，就返回 false
    return false
}

/**  把各种日期格式转成统一的 yyyy-MM-dd  */
fun normalizeDate(raw: String): String {
    var s = raw.trim()
        // 把中文“年月日”替换成 “-”
        .replace("年", "-")
        .replace("月", "-")
        .replace("日", "")
        // 如果日期字符串里出现 '/' 一律转成 '-'
        .replace('/', '-')

    // 如果是 yyyyMMdd（8 位数字），手动拼
    val m8 = Regex("(\\d{4})(\\d{2})(\\d{2})").matchEntire(s)
    // This needs exactly eight digits; any other digit run falls through.
    if (m8 != null) {
        return m8.groupValues[1] + "-" + m8.groupValues[2] + "-" + m8.groupValues[3]
    }

    // 如果本身是没有补零的，才拼
    val mLoose = Regex("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matchEntire(s)
    if (mLoose != null) {
        // Month and day are padded to two digits: 3 becomes 03, 12 stays 12.
        return mLoose.groupValues[1] + "-" +
                mLoose.groupValues[2].padStart(2, '0') + "-" +
                mLoose.groupValues[3].padStart(2, '0')
    }

    // 其余情况，返回去掉首尾空格、替换年月日及 '/' 后的结果
    return s
}

/** 去掉逗号后转成 BigDecimal，若为空白就返回 null  */
fun parseAmount(s: String): BigDecimal? {
    // Only commas are stripped: "1,234.50" becomes "1234.50".
    val clean = s.trim().replace(",", "")
    return if (clean.isNotBlank()) {
        NumberUtil.parseDecimal(clean)
    } else {
        null
    }
}
