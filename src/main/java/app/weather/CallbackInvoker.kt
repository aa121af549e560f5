/*
 * Wraps a no-argument lambda so it can be passed as a function object.
 */
package app.weather

/** 调用所包装的回调 */
class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() { callback.invoke() }
}
