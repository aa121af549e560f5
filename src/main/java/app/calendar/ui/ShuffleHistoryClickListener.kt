/*
 * Fills the history adapter with up to three random events from the view model, and clears it when
 * no list is present.
 */
package app.calendar.ui

import android.view.View
import com.galrozo.riliym2sdk.Rili2Fragment
import java.util.Collections

/**
 * 随机显示历史上的今天的事件
 */
class ShuffleHistoryClickListener(private val fragment: Rili2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = fragment.rili2HistoryTodayAdapter
        val list = fragment.viewModel.eventsLiveData.value
        if (list != null) {
            // toMutableList makes a copy, so shuffling leaves the LiveData's list unchanged.
            list.toMutableList().also {
                // 打乱顺序并取前三条
                Collections.shuffle(it)
                // take(3) returns fewer items for shorter lists, so two events stay two.
                adapter.setList(it.take(3))
            }
        } else {
            adapter.setList(null)
        }
    }
}
