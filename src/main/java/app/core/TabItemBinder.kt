/*
 * Styles one tab item for its selected or unselected state each time it is bound. It sets the root
 * height and background, an optional icon, and the label's text, size and color. Root clicks are
 * forwarded to the label, and onBound runs last so it can override any of this.
 */
package app.core

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalderex.sywysrf.widget.MyTabLayout
import com.dalderex.sywysrf.R

class TabItemBinder(
    private val viewId: Int,
    private val onBound: ((BaseViewHolder, Any?, Boolean) -> Unit)?,
    private val selectedFillColor: Int,
    private val unselectedFillColor: Int,
    private val selectedStrokeColor: Int,
    private val unselectedStrokeColor: Int,
    private val strokeWidth: Int,
    private val unselectedStrokeWidth: Int,
    private val cornerRadius: Float,
    private val itemHeight: Int,
    private val iconResMap: Map<Any, Int>?,
    private val tabLayout: MyTabLayout,
    private val selectedTextSize: Float,
    private val unselectedTextSize: Float,
    private val selectedTextColor: Int,
    private val unselectedTextColor: Int
) : (BaseViewHolder, Any?, Boolean) -> Unit {

    override fun invoke(holder: BaseViewHolder, item: Any?, selected: Boolean) {
        holder.getViewOrNull<View>(R.id.root)?.run {
            val fillColor = if (selected) selectedFillColor else unselectedFillColor
            val strokeColor = if (selected) selectedStrokeColor else unselectedStrokeColor
            val currentStrokeWidth = if (selected) strokeWidth else unselectedStrokeWidth
            // Assigning the params back through the setter makes the new height take effect.
            // Changing the field alone does not request a layout.
            layoutParams.apply { height = itemHeight }.let { layoutParams = it }
            isSelected = selected
            background = (GradientDrawable().mutate() as GradientDrawable).apply {
                shape = GradientDrawable.RECTANGLE
                setColor(fillColor)
                // A stroke color of 0 means no outline at any width. For example, an unselected
                // tab with unselectedStrokeColor 0 gets a plain filled rectangle.
                if (strokeColor != 0) setStroke(currentStrokeWidth, strokeColor)
                // The label is needed because the drawable has its own cornerRadius. A value of 0
                // keeps square corners.
                if (this@TabItemBinder.cornerRadius != 0f) this.cornerRadius = this@TabItemBinder.cornerRadius
            }
            setOnClickListener(ClickForwarder(holder, viewId))
        }
        holder.getViewOrNull<ImageView>(R.id.iv_tab_icon)?.run {
            // With no map, or no entry for this item, the icon is cleared and set to GONE so it
            // takes no space.
            val resId = iconResMap?.get(item)
            if (resId != null) {
                visibility = View.VISIBLE
                setImageResource(resId)
            } else {
                setImageDrawable(null)
                visibility = View.GONE
            }
        }
        holder.getViewOrNull<TextView>(viewId)?.run {
            (item as? String)?.let { text = it }
            this.textSize = if (selected) selectedTextSize else unselectedTextSize
            setTextColor(if (selected) selectedTextColor else unselectedTextColor)
        }
        onBound?.invoke(holder, item, selected)
    }
}
