/*
 * Switches to tab index 1, which MainTabChangeObserver maps to the invoice HomeFragment.
 */
package app.ui.click

import com.dalderex.sywysrf.ui.MainViewModel
import helper.binding.common.action.model.BindingAction as ActionCallback

class InvoiceTabCallback(private val viewModel: MainViewModel) : ActionCallback {
   override fun call() {
      viewModel.tabIndex.value = 1
   }
}
