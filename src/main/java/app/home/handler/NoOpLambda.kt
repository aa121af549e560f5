/*
 * Callback that ignores the path passed to it and does nothing.
 */
package app.home.handler

object NoOpLambda : (String?) -> Unit {
    override fun invoke(filePath: String?) {
    }
}
