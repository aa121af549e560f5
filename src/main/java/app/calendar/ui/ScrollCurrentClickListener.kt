/*
 * A tap scrolls the fragment's calendarView back to the current date, passing true.
 */
package app.calendar.ui

import android.view.View
import com.galrozo.riliym2sdk.Rili2Fragment

/**
 * 切换到当前日期
 */
class ScrollCurrentClickListener(private val fragment: Rili2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.calendarView.scrollToCurrent(true)
    }
}
