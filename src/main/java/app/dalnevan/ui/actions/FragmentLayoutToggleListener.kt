/*
 * Toggles the fragment's record list between a one-column list and a two-column grid, keeping the
 * shared static linearLayoutMode flag and the adapter's isVertical in step.
 */
package app.dalnevan.ui.actions

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrozo.dalnevan2.ui.Dao2Fragment

class FragmentLayoutToggleListener(private val fragment: Dao2Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The flag is read before it is flipped, so true (currently linear) installs the grid and
        // then becomes false.
        if (Dao2Fragment.linearLayoutMode) {
            fragment.mViewDataBinding.recycler.layoutManager = GridLayoutManager(fragment.requireContext(), 2)
        } else {
            fragment.mViewDataBinding.recycler.layoutManager = LinearLayoutManager(fragment.requireContext())
        }
        Dao2Fragment.linearLayoutMode = !Dao2Fragment.linearLayoutMode
        fragment.adapter?.let {
            it.isVertical = Dao2Fragment.linearLayoutMode
            it.notifyDataSetChanged()
        }
    }
}
