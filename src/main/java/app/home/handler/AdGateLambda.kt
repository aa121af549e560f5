/*
 * Wraps a press event so that, once AdGate.show reports the feature unlocked, TouchPressLambda
 * handles that same event against the home fragment.
 */
package app.home.handler

import android.view.MotionEvent
import app.core.AdGate
import com.dalderex.sywysrf.ui.home.HomeFragment

class AdGateLambda(
    private val fragment: HomeFragment,
    private val event: MotionEvent,
) : () -> Unit {
    override fun invoke() {
        AdGate.show(
            fragment.requireActivity(),
            source = "",
            unlocked =   TouchPressLambda(event, fragment),
        )
    }
}
