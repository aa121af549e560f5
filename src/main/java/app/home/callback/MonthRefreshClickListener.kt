package app.home.callback

import android.view.View
import com.dalderex.sywysrf.invoice7.ui.home.HomeFragment

/** Reloads this month's count and total. */
class MonthRefreshClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.loadHomeData()
    }
}
