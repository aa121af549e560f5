/*
 * Toggles the calendar activity's home list between a linear list and a two-column grid, tracked
 * by the activity's static linearLayoutMode flag.
 */
package app.dalnevan.ui.actions

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrozo.dalnevan2.ui.Dao2CalenderActivity

class LayoutToggleClickListener(private val activity: Dao2CalenderActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Unlike the fragment's toggle, the flag flips first, so the branch reads the new mode:
        // false after flipping installs the grid.
        Dao2CalenderActivity.linearLayoutMode = !Dao2CalenderActivity.linearLayoutMode
        if (Dao2CalenderActivity.linearLayoutMode) {
            activity.mViewDataBinding.homeRecycler.layoutManager = LinearLayoutManager(activity)
        } else {
            activity.mViewDataBinding.homeRecycler.layoutManager = GridLayoutManager(activity, 2)
        }
        activity.adapter?.let {
            it.isVertical = Dao2CalenderActivity.linearLayoutMode
            it.notifyDataSetChanged()
        }
    }
}
