/*
 * Opens the city picker from the weather fragment when clicked and expects the chosen city back as
 * a result.
 */
package h.d0.tipui.city

import android.content.Intent
import android.view.View
import com.galrozo.weather2sdk.ui.SelectCityActivity
import com.galrozo.weather2sdk.ui.Weather2sdkFragment

class AddCityClickListener(
    private val fragment: Weather2sdkFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Started from the fragment, not its activity, so the fragment's onActivityResult receives
        // the pick under request code 1234.
        fragment.startActivityForResult(
            Intent(fragment.requireActivity(), SelectCityActivity::class.java),
            1234
        )
    }

}
