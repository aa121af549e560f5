package app.core

import com.dalderex.sywysrf.bean.HistoryItem
import java.util.function.Predicate

/**
 * Matches the records that are one of the given items.
 */
class HistoryItemPredicate(private val items: Array<HistoryItem>) : Predicate<HistoryItem> {
    override fun test(record: HistoryItem): Boolean = items.any { it === record }
}
