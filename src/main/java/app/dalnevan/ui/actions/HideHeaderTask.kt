/*
 * Runnable that hides the type menu and clears its vertical translation, so the menu keeps no
 * offset while hidden.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.Dao2Fragment

class HideHeaderTask(private val fragment: Dao2Fragment) : Runnable {
    override fun run() {
        fragment.mViewDataBinding.typeMenu.visibility = View.GONE
        fragment.mViewDataBinding.typeMenu.translationY = 0f
    }
}
