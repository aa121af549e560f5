package h.d0.tipui

import android.content.Context
import android.widget.FrameLayout

object TipUiCallbacks {
    /**
     * One process-wide hook; setting it replaces any earlier listener, and null means none is set.
     */
    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun showView(context: Context, host: FrameLayout, type: Int, route: String)
        fun showToast(context: Context, type: Int, title: String)
    }
}
