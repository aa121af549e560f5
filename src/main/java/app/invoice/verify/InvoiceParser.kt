/*
 * Turns the raw fields of an invoice code into a ParsedInvoiceQr, along with helpers that clean
 * those fields and pick them from JSON or a Uri. parseInvoice strips quotes from each field and
 * works out which of two fields is the amount and which is the date. It rounds the amount to two
 * places and normalizes the date with normalizeDate. It then stamps the invoice with the current
 * time and the user tag from getUserTag. The other helpers return the first non-blank value among
 * several candidate keys.
 */
package app.invoice.verify

import android.content.Context
import android.net.Uri
import app.core.getUserTag
import invoice.entity.Invoice
import app.invoice.match.normalizeDate
import org.json.JSONObject
import java.math.RoundingMode

/**
 * Builds a ParsedInvoiceQr from QR fields; returns null when rawInvoiceNumber is blank.
 */
fun parseInvoice(
    rawInvoiceCode: String,
    rawInvoiceNumber: String,
    rawAmountOrDate: String,
    rawDateOrAmount: String,
    rawCheckCode: String,
    context: Context
): ParsedInvoiceQr? {
    val fphm = rawInvoiceNumber.cleanQuotes()
    if (fphm.isBlank()) return null
    val amountValue: String
    val dateValue: String
    // Amount and date may come in either order; take the one that looks like a date as the date
    if (rawAmountOrDate.isValidDateFormat() && !rawDateOrAmount.isValidDateFormat()) {
        amountValue = rawDateOrAmount
        dateValue = rawAmountOrDate
    } else if (rawDateOrAmount.isBlank() && rawAmountOrDate.isValidDateFormat()) {
        amountValue = ""
        dateValue = rawAmountOrDate
    } else {
        // Otherwise the given order is kept, including when both fields or neither look like
        // dates.
        amountValue = rawAmountOrDate
        dateValue = rawDateOrAmount
    }
    val fpdm = rawInvoiceCode.cleanQuotes()
    val amountText = amountValue.cleanQuotes()
        .replace("\u00a5", "")
        .replace("\uffe5", "")
        .replace(",", "")
        .replace("\u5143", "")
        .trim()
    // Numeric text is rounded half-up to two places: "12.345" becomes "12.35" and "100" becomes
    // "100.00". Text that is not a number is kept as cleaned.
    val je = amountText.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: amountText
    val rawDate = dateValue.cleanQuotes()
    val kprq = when {
        // A 14-digit value keeps only its first eight digits before normalizing.
        rawDate.matches(Regex("\\d{14}")) -> normalizeDate(rawDate.take(8))
        // For a year-month-day start using - or /, anything after it is dropped.
        Regex("^(\\d{4}[-/]\\d{1,2}[-/]\\d{1,2})").find(rawDate) != null ->
            Regex("^(\\d{4}[-/]\\d{1,2}[-/]\\d{1,2})").find(rawDate)!!.groupValues[1].let { normalizeDate(it) }
        else -> normalizeDate(rawDate)
    }
    val scanTime = System.currentTimeMillis()
    val account = getUserTag(context)
    // The same rounded amount fills both invoiceAmount and total.
    val invoice = Invoice(
        time = scanTime, invoiceNumber = fphm, invoiceAmount = je, total = je, invoiceDate = kprq,
        userId = account
    )
    // The invoice code and check code are carried beside the invoice rather than stored in it.
    return ParsedInvoiceQr(invoice, fpdm, rawCheckCode.cleanQuotes())
}

/**
 * Trims whitespace first and then quotes, so whitespace inside the quotes stays; NUL characters
 * are removed anywhere in the string.
 */
fun String.cleanQuotes(): String =
    trim().trim('"', '\'').replace("\u0000", "")

/**
 * optString gives an empty string for a missing key, so absent names are skipped; the result is
 * empty when no name has a value.
 */
fun JSONObject.firstNonBlankJsonValue(vararg names: String): String =
    names.asSequence().map { optString(it).trim() }.firstOrNull { it.isNotBlank() }.orEmpty()

/**
 * Checks shape only, not whether the date exists: eight digits, 14 digits, or a year-month-day
 * start followed by anything.
 */
fun String.isValidDateFormat(): Boolean {
    val date = cleanQuotes()
    return date.matches(Regex("\\d{8}")) ||
        date.matches(Regex("\\d{14}")) ||
        date.matches(Regex("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}.*"))
}

fun Uri.firstNonBlankQueryParam(vararg names: String): String {
    // Maps lowercased names to the Uri's real names so lookups ignore case. When two names differ
    // only by case, just one of them is kept.
    val queryNames = queryParameterNames.associateBy { it.lowercase() }
    return names.asSequence()
        .mapNotNull { name -> queryNames[name.lowercase()]?.let { getQueryParameter(it) } }
        .firstOrNull { it.isNotBlank() }
        .orEmpty()
}
