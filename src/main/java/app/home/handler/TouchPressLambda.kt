/*
 * Handles a press on the record button once it is unlocked: it stamps the press time, refuses a
 * press within a second of the last release, and otherwise starts recording, restarting through
 * RestartRecorderLambda when a recorder already exists.
 */
package app.home.handler

import android.view.MotionEvent
import com.dalderex.sywysrf.ui.home.HomeFragment
import com.dalderex.sywysrf.utils.RecordHelper
import helper.ui.common.utils.ToastUtils as ToastUtil

class TouchPressLambda(private val event: MotionEvent, private val fragment: HomeFragment) :
    () -> Unit {
    override fun invoke() {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.pressDownTime = System.currentTimeMillis()
            // A release at 5000 ms and a press at 5600 ms give 600, under 1000, so only a toast is
            // shown.
            if (System.currentTimeMillis() - fragment.lastReleaseTime < 1000) {
                ToastUtil.showToast(fragment.context, "")
                return
            }
            // Any pending delayed stop is cancelled first, and failures while starting are
            // swallowed by runCatching.
            runCatching {
                fragment.binding.recordButton.removeCallbacks(fragment.stopRunnable)
                val currentRecordHelper = fragment.recordHelper
                if (currentRecordHelper != null) {
                    currentRecordHelper.stopRecording(RestartRecorderLambda(fragment))
                } else {
                    fragment.recordHelper = RecordHelper(fragment.requireActivity())
                    fragment.recordHelper?.startRecording()
                }
            }
        }
    }
}
