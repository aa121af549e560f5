/*
 * A tap moves the fragment's calendarView to the next page, passing true.
 */
package app.calendar.ui

import android.view.View
import com.galrozo.riliym2sdk.Rili2Fragment

/**
 * 切换到下一周或下一月
 */
class ScrollNextClickListener(private val fragment: Rili2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.calendarView.scrollToNext(true)
    }
}
