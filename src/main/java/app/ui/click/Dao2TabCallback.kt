/*
 * Switches the main screen to tab index 2, which MainTabChangeObserver maps to Dao2Fragment.
 */
package app.ui.click

import com.dalderex.sywysrf.ui.MainViewModel
import helper.binding.common.action.model.BindingAction as ActionCallback

class Dao2TabCallback(private val viewModel: MainViewModel) : ActionCallback {
   override fun call() {
      viewModel.tabIndex.value = 2
   }
}
