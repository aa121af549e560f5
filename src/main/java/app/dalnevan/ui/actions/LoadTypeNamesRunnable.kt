/*
 * Replaces the fragment's type adapter data with the given type records, doing nothing if there is
 * no adapter.
 */
package app.dalnevan.ui.actions

import com.galrozo.dalnevan2.ui.Dao2Fragment
import com.galrozo.dalnevan2.bean.TypreRecord

class LoadTypeNamesRunnable(
    private val allTypeNames: List<TypreRecord>,
    private val fragment: Dao2Fragment
) : Runnable {

    override fun run() {
        // The adapter receives its own ArrayList copy rather than the caller's list.
        val listLocal = ArrayList(allTypeNames)
        fragment.typeAdapter?.setNewInstance(listLocal)
    }
}
