/*
 * Turns a click on the view it is attached to into a click on the holder's viewId view, when that
 * view exists.
 */
package app.core

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClickForwarder(
    private val holder: BaseViewHolder,
    val viewId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val view = holder.getViewOrNull<TextView>(viewId)
        view?.performClick()
    }
}
