package base.collection

object ArrayUtilsKt {
    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = listOf(*items)
}
