/*
 * Calls the recognizer's result callback with null, meaning no recognition result.
 */
package app.core

class NoResultRunnable(private val owner: SpeechRecognizer) : Runnable {

    override fun run() {
        owner.resultCallback?.invoke(null)
    }
}
