// Stand-in for the ad SDK's "interstitial on return from a sub-page" callback: shows no ad.
package shared.keyboard.app.util

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ResultCallback(
    private val activity: Activity,
    private val placement: Int,
    private val title: String,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AdManager.getInstance().showInterstitial(activity, placement, title, null)
    }
}
