// Stand-in for the ad SDK's rewarded-video callback: the (absent) video ends at once and the reward
// unlocks the feature.
package app.core

import android.app.Activity

class RewardAdCallback(
    private val activity: Activity,
    private val placement: Int,
    private val title: String,
    private val unlocked: () -> Unit,
) {
    fun onReward() {
        unlocked()
    }
}
