/*
 * Toggles a drop-down list of fee categories under the tapped view. If the popup stored in
 * activity.popupWindow is showing, the tap only dismisses it. Otherwise a rounded white panel of
 * seven text rows with dividers between them is built, stored back into activity.popupWindow and
 * shown 6 dp below the anchor. Tapping a row hands its text to AddWriteItemClickListener, which
 * fills the form and dismisses that same stored popup. PopupDismissListener receives the close
 * event, so the activity's shared field is the state that ties these listeners together.
 */
package app.invoice.ui.handlers

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.dalderex.sywysrf.invoice7.ui.piao.AddWriteActivity

class AddWriteFeeMenuClickListener(private val activity: AddWriteActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val options = listOf("餐饮费", "住宿费", "交通费", "通讯费", "办公用品", "服务费", "其他")

        // 如果弹窗已经显示，则关闭
        activity.popupWindow?.let {
            // The early return makes a tap while the list is open close it, instead of building a
            // second popup.
            if (it.isShowing) {
                it.dismiss()
                return
            }
        }

        // 创建自定义布局
        val linearLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Sizes are written in dp and multiplied by the display density; at density 2.0, 12 dp
            // of padding becomes 24 pixels.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)

            // 设置背景
            val backgroundDrawable = GradientDrawable().apply {
                cornerRadius = 8f * activity.resources.displayMetrics.density
                setColor(Color.WHITE)
            }
            background = backgroundDrawable
        }

        // 动态添加选项
        options.forEachIndexed { index, optionText ->
            // 添加选项文本
            val textView = TextView(activity).apply {
                text = optionText
                setTextColor(Color.parseColor("#333333"))
                textSize = 14f
                setPadding(0, (10 * resources.displayMetrics.density).toInt(), 0, (10 * resources.displayMetrics.density).toInt())
                setOnClickListener(AddWriteItemClickListener(activity, optionText))
            }
            linearLayout.addView(textView)

            // 添加分隔线（除了最后一项）
            if (index != options.lastIndex) {
                val divider = View(activity).apply {
                    setBackgroundColor(Color.parseColor("#EEEEEE"))
                    // coerceAtLeast(1) keeps the line visible at densities below 1, where 1 dp
                    // would truncate to 0 pixels.
                    val height = (1 * resources.displayMetrics.density).toInt().coerceAtLeast(1)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height
                    )
                }
                linearLayout.addView(divider)
            }
        }

        // 创建PopupWindow
        val popupWidth = if (view.width < (160 * activity.resources.displayMetrics.density).toInt()) {
            (160 * activity.resources.displayMetrics.density).toInt()
        } else {
            // The popup is at least 160 dp wide. At density 2.0 that is 320 px, so an anchor 200
            // px wide gets a 320 px popup, while a 400 px anchor keeps its own width.
            view.width
        }

        // Passing true makes the popup focusable. Storing it on the activity is what lets the
        // toggle check above and the row listeners reach it.
        activity.popupWindow = PopupWindow(
            linearLayout,
            popupWidth,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            elevation = 12f

            // 设置关闭监听器
            setOnDismissListener(PopupDismissListener(activity))
        }

        // 显示PopupWindow
        activity.popupWindow?.showAsDropDown(
            view,
            0,
            (6 * activity.resources.displayMetrics.density).toInt()
        )
    }
}
