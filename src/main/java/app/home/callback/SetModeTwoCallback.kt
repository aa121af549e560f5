package app.home.callback

import com.dalderex.sywysrf.invoice7.ui.home.HomeViewModel
import helper.binding.common.action.model.BindingAction

/** Command action: sets the home mode to 2 (observed by [HomeModeObserver]). */
class SetModeTwoCallback(private val viewModel: HomeViewModel) : BindingAction {
    override fun call() {
        viewModel.modeLiveData.value = 2
    }
}
