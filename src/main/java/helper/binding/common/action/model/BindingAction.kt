package helper.binding.common.action.model

/**
 * An action a layout binds to a view's click (see ToastUtils.bindAction) or a BindingCommand runs.
 */
interface BindingAction {
    fun call()
}
