package app.core

class CallbackRunnableH(private val owner: SpeechRecognizer) : Runnable {

    override fun run() {
        owner.resultCallback?.invoke(null)
    }
}
