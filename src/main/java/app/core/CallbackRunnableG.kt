package app.core

class CallbackRunnableG(private val owner: SpeechRecognizer) : Runnable {

    override fun run() {
        owner.resultCallback?.invoke(null)
    }
}
