/*
 * Scrolls the activity's calendar view forward to the next month when the button is clicked.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.Dao2CalenderActivity

class NextMonthClickListener(private val activity: Dao2CalenderActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = activity.mViewDataBinding
        binding.calendarView.scrollToNext()
    }
}
