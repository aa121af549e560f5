package app.calendar.ui

import androidx.lifecycle.Observer
import com.galrozo.riliym2sdk.Rili2Fragment
import java.util.Collections

internal class HistoryTodayObserver(private val fragment: Rili2Fragment) : Observer<List<*>> {

    override fun onChanged(eventList: List<*>) {
        val adapter = fragment.rili2HistoryTodayAdapter
        adapter.apply {
            // 使用 shuffle 后取前 3 个
            val shuffled = eventList.toMutableList().apply { Collections.shuffle(this) }
            // With fewer than three events all are shown; an empty list clears the adapter.
            setList(shuffled.take(3))
        }
    }
}
