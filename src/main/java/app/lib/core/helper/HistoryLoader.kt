package app.lib.core.helper

import app.core.HistoryRepository

/**
 * Loads the saved history, then runs onLoaded now and again after each change of the history.
 */
fun HistoryRepository.loadHistory(onLoaded: () -> Unit) {
    load()
    onChanged = onLoaded
    onLoaded()
}
