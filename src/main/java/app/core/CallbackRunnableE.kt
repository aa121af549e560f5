package app.core

class CallbackRunnableE(private val owner: SpeechRecognizer) : Runnable {

    override fun run() {
        owner.resultCallback?.invoke(null)
    }
}
