/*
 * Opens Rili2CalActivity from the fragment's host activity when the bound view is tapped.
 */
package app.calendar.ui

import android.content.Intent
import android.view.View
import com.galrozo.riliym2sdk.Rili2CalActivity
import com.galrozo.riliym2sdk.Rili2Fragment

/**
 * 打开日历
 */
class OpenCalendarClickListener(private val fragment: Rili2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireActivity throws if the fragment has no activity when the tap arrives.
        val ac = fragment.requireActivity()
        ac.startActivity(Intent(ac, Rili2CalActivity::class.java))
    }
}
