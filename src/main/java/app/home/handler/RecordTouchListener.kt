/*
 * Turns touches on the record button into push-to-talk. A press goes to AdGateLambda, directly for
 * VIP users or when reward ads are off, otherwise after a rewarded-video unlock dialog. A release
 * or cancel stops an active recorder and passes the file to RecordDurationLambda when the press
 * lasted at least 200 ms, else posts the fragment's stop runnable, and in both cases stores the
 * release time that TouchPressLambda checks.
 */
package app.home.handler

import android.view.MotionEvent
import android.view.View
import app.core.AdState
import app.core.RewardAdCallback
import com.dalderex.sywysrf.ui.home.HomeFragment
import com.hhjz.adlib.HHADSDK
import helper.ui.common.utils.ToastUtils as ToastUtil

class RecordTouchListener(private val fragment: HomeFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val activity = fragment.requireActivity()
            val unlocked = AdGateLambda(fragment, event)
            // With reward ads switched on, the rewarded-video dialog comes before recording
            if (HHADSDK.getRewardAdSwitch(activity) && !AdState.isVip) {
                ToastUtil.showUnlockDialog(
                    "\u4f7f\u7528\u529f\u80fd\u9700\u8981\u89c2\u770b\u89c6\u9891\u89e3\u9501",
                    activity, 0, "", "", "", null, null,
                    RewardAdCallback(activity, 1, "", unlocked),
                )
            } else {
                unlocked()
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // Pressed at 1000 ms and released at 1150 ms gives 150, so the stop is posted to run
            // 200 ms later instead of now.
            if (System.currentTimeMillis() - fragment.pressDownTime >= 200) {
                fragment.recordHelper?.let { currentRecordHelper ->
                    if (currentRecordHelper.isRecording) {
                        val sourceLanguage = fragment.binding.sourceLanguage.text.toString()
                        val targetLanguage = fragment.binding.targetLanguage.text.toString()
                        currentRecordHelper.stopRecording(RecordDurationLambda(fragment, sourceLanguage, targetLanguage))
                    }
                }
            } else {
                fragment.binding.recordButton.postDelayed(fragment.stopRunnable, 200)
            }
            fragment.lastReleaseTime = System.currentTimeMillis()
        }
        // Returning true consumes every event, so the button keeps receiving the rest of the
        // gesture.
        return true
    }
}
