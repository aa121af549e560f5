/*
 * Wraps a no-argument callback as a function object that forwards each invocation unchanged.
 */
package app.location

// 回调包装
internal class CallbackLambda(
    private val callback: () -> Unit // 你的原始回调
) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
