/*
 * Can be called as a no-argument function, and each call makes the calendar activity reload its
 * records.
 */
package app.dalnevan.ui.actions

import com.galrozo.dalnevan2.ui.Dao2CalenderActivity

class RefreshCalendarAction(private val activity: Dao2CalenderActivity) : () -> Unit {

    override fun invoke() {
        activity.loadRecords()
    }
}
