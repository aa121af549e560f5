/*
 * Click listener that starts Dao2CalenderActivity from the fragment's host activity; the clicked
 * view is ignored, so it can be attached to any view.
 */
package app.dalnevan.ui.actions

import android.content.Intent
import android.view.View
import com.galrozo.dalnevan2.ui.Dao2CalenderActivity
import com.galrozo.dalnevan2.ui.Dao2Fragment

class CalendarClickListener(private val fragment: Dao2Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(fragment.requireActivity(), Dao2CalenderActivity::class.java)
        fragment.startActivity(intent)
    }
}
