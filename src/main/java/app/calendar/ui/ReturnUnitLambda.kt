package app.calendar.ui

/**
 * 一个返回 Kotlin Unit 的简单 Lambda 回调。
 */
object ReturnUnitLambda : () -> Unit {
    /**
     * Does nothing. It can be used wherever a () -> Unit callback is required.
     */
    override fun invoke() {}
}
