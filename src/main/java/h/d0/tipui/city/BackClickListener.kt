/*
 * Closes the city picker by sending the click to the activity's back handling, the same path as
 * the system back key.
 */
package h.d0.tipui.city

import android.view.View
import com.galrozo.weather2sdk.ui.SelectCityActivity

class BackClickListener(
    private val activity: SelectCityActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
