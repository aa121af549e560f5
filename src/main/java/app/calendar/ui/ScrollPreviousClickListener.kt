/*
 * A tap moves the fragment's calendarView to the previous page, passing true.
 */
package app.calendar.ui

import android.view.View
import com.galrozo.riliym2sdk.Rili2Fragment

/**
 * 切换到上一周或上一月
 */
class ScrollPreviousClickListener(private val fragment: Rili2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.calendarView.scrollToPre(true)
    }
}
