/*
 * Provides a shared no-argument callback that does nothing when invoked.
 */
package app.invoice.ui.handlers

/**
 * 空回调
 */
object EmptyCallback : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
