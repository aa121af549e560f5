/*
 * Switches the main screen to tab index 0, which MainTabChangeObserver maps to the home fragment.
 */
package app.ui.click

import com.dalderex.sywysrf.ui.MainViewModel
import helper.binding.common.action.model.BindingAction as ActionCallback

class HomeTabCallback(private val viewModel: MainViewModel) : ActionCallback {
   override fun call() {
      viewModel.tabIndex.value = 0
   }
}
