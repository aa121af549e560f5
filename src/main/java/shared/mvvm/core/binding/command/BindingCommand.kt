package shared.mvvm.core.binding.command

import helper.binding.common.action.model.BindingAction

/**
 * A command a layout binds to a click; execute() runs its action.
 */
class BindingCommand<T>(private val execute: BindingAction?) {
    fun execute() {
        execute?.call()
    }
}
