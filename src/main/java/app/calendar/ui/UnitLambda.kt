package app.calendar.ui

/**
 * 一个不执行任何操作并返回 Kotlin Unit 的简单 Lambda 回调。
 */
object UnitLambda : () -> Unit {
    /**
     * Does nothing. It can be used wherever a () -> Unit callback is required.
     */
    override fun invoke() {}
}
