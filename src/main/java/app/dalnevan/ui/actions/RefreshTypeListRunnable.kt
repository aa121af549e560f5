/*
 * Replaces the type activity's adapter data with an ArrayList copy of the given type records, and
 * does nothing while the adapter is null.
 */
package app.dalnevan.ui.actions

import com.galrozo.dalnevan2.ui.TypeActivity
import com.galrozo.dalnevan2.bean.TypreRecord

// Runnable for refreshing the type list
class RefreshTypeListRunnable(private val allTypeNames: List<TypreRecord>, private val activity: TypeActivity) : Runnable {

    override fun run() {
        val list = ArrayList(allTypeNames)
        activity.adapter?.setNewInstance(list)
    }
}
