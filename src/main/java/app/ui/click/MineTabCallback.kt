/*
 * Switches to tab index 3, which MainTabChangeObserver maps to MineFragment.
 */
package app.ui.click

import com.dalderex.sywysrf.ui.MainViewModel
import helper.binding.common.action.model.BindingAction as ActionCallback

class MineTabCallback(private val viewModel: MainViewModel) : ActionCallback {
   override fun call() {
      viewModel.tabIndex.value = 3
   }
}
