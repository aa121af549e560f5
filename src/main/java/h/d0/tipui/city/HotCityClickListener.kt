/*
 * Returns the tapped hot city to the screen that opened the picker, as the selectCity extra with
 * RESULT_OK, then closes the picker.
 */
package h.d0.tipui.city

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galrozo.weather2sdk.ui.SelectCityActivity

class HotCityClickListener(
    private val activity: SelectCityActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getOrNull turns a stale or out-of-range position into a no-op instead of an exception,
        // so the picker stays open with no result.
        val city = activity.hotCities.getOrNull(position)
        if (city != null) {
            val intent = Intent()
            intent.putExtra("selectCity", city)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

}
