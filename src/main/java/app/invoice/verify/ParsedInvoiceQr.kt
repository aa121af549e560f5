/*
 * Pairs an invoice record with its invoice code and verification code.
 */
package app.invoice.verify

import invoice.entity.Invoice

data class ParsedInvoiceQr(
    val record: Invoice,
    val invoiceCode: String,
    val verificationCode: String
)
