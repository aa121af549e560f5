/*
 * Shows three randomly picked history events: each update shuffles a copy of the list, leaving the
 * observed list's order untouched, and hands the first three to the fragment's adapter; fewer than
 * three shows all.
 */
package app.calendar.ui

import androidx.lifecycle.Observer
import com.galrozo.riliym2sdk.Rili2Fragment
import com.galrozo.riliym2sdk.bean.Rili2HistoryEvent
import java.util.Collections

internal class HistoryTodayObserver(private val fragment: Rili2Fragment) : Observer<List<Rili2HistoryEvent>> {

    override fun onChanged(eventList: List<Rili2HistoryEvent>) {
        val adapter = fragment.rili2HistoryTodayAdapter
        adapter.apply {
            // 使用 shuffle 后取前 3 个
            val shuffled = eventList.toMutableList().apply { Collections.shuffle(this) }
            setList(shuffled.take(3))
        }
    }
}
