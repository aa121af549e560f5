/*
 * Stops any current recorder and ignores the resulting file path; posted after presses that were
 * too short.
 */
package app.home.handler

import com.dalderex.sywysrf.ui.home.HomeFragment

class RecordStopRunnable(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        fragment.recordHelper?.stopRecording(NoOpLambda)
    }
}
