package app.core

/**
 * What a row's click listeners get: the row's model (A) and its binding (B).
 */
interface ItemHolder<A, B> {
    val model: A
}
