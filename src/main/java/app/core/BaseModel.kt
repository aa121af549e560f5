package app.core

/**
 * Base of the app's list models.
 */
open class BaseModel
