/*
 * Shows the search result list only while the search field has focus, and removes it from the
 * layout with GONE when focus leaves.
 */
package h.d0.tipui.city

import android.view.View
import com.galrozo.weather2sdk.ui.SelectCityActivity

class SearchFocusChangeListener(
    private val activity: SelectCityActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, flag: Boolean) {
        val binding = activity.mViewDataBinding
        binding.listSearchCity.visibility = if (flag) View.VISIBLE else View.GONE
    }

}
