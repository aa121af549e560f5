/*
 * Text field row inflated from view_input_item: an EditText with a unit image and unit label
 * beside it. The constructor reads the InputItemView styleable once and applies each value to the
 * child views. After that, the row changes only through the public view properties and the
 * setUnitImage overloads, and callers read it with getInputStr and getHintStr.
 */
package com.dalderex.sywysrf.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dalderex.sywysrf.R
import shared.tools.common.density.DensityUtil

class InputItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var editView: EditText?
    var unitImage: ImageView?
    var unitTextView: TextView?

    /*init分代码块 在初始化时执行*/
    init {
        inflate(context, R.layout.view_input_item, this)
        // Each lookup is null if the layout lacks that id, so every later call on these views goes
        // through ?. and is then skipped.
        editView = findViewById(R.id.edit_view)
        unitImage = findViewById(R.id.unit_image)
        unitTextView = findViewById(R.id.unit_text_view)

        // Each value comes from the XML attributes, else from the default written beside it. The
        // array must be recycled once all reads are done.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputItemView)
        val hint = typedArray.getString(R.styleable.InputItemView_editHintStr) ?: "请输入"
        val itemIsBold = typedArray.getBoolean(R.styleable.InputItemView_itemIsBold, false)
        val itemMaxLength = typedArray.getInt(R.styleable.InputItemView_itemMaxLength, 0)
        val itemInputType =
            typedArray.getInt(R.styleable.InputItemView_itemInputType, InputType.TYPE_CLASS_TEXT)
        val itemHintColor =
            typedArray.getColor(R.styleable.InputItemView_itemHintColor, Color.parseColor("#666666"))
        val itemInfoTextColor =
            typedArray.getColor(R.styleable.InputItemView_itemInfoTextColor, Color.parseColor("#333333"))
        val itemInfoTextSize =
            typedArray.getDimension(R.styleable.InputItemView_itemInfoTextSize, DensityUtil.dp2px(14.0f))
        val unitImageId = typedArray.getResourceId(R.styleable.InputItemView_unitImage, 0)
        val unitText = typedArray.getString(R.styleable.InputItemView_unitTextStr) ?: ""
        val unitTextColor = typedArray.getColor(R.styleable.InputItemView_unitTextColor, Color.parseColor("#333333"))
        val unitTextSize = typedArray.getDimension(R.styleable.InputItemView_unitTextSize, DensityUtil.dp2px(14.0f))
        val unitTextIsBold = typedArray.getBoolean(R.styleable.InputItemView_unitTextIsBold, false)

        editView?.setText("")
        // After the text is cleared, the cursor goes to its end, which is position 0.
        editView?.run { setSelection(text?.length ?: 0) }

        // A max length of 0 means no limit, and the empty array also drops any filter set in the
        // layout; 10 would install LengthFilter(10), which discards typing past 10 characters.
        if (itemMaxLength == 0) {
            editView?.filters = arrayOf()
        } else {
            // 限制最多可输入的字符数
            editView?.filters = arrayOf(InputFilter.LengthFilter(itemMaxLength))
        }
        editView?.paint?.isFakeBoldText = itemIsBold
        editView?.setTextColor(itemInfoTextColor)
        editView?.setHintTextColor(itemHintColor)
        editView?.hint = hint
        // getDimension already returns pixels, so the size is set in px; a 24dp attribute on a
        // density-3 screen reads as 72f and is applied as 72px rather than scaled again.
        editView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemInfoTextSize)
        editView?.inputType = itemInputType

        // With the default id 0 the image view is left with no drawable.
        setUnitImage(unitImageId)
        unitTextView?.text = unitText
        unitTextView?.paint?.isFakeBoldText = unitTextIsBold
        unitTextView?.setTextColor(unitTextColor)
        unitTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize)

        typedArray.recycle()
    }

    fun getHintStr() = editView?.hint?.toString() ?: ""
    /**
     * Both getters return an empty string when the EditText is missing or its value is null.
     */
    fun getInputStr() = editView?.text?.toString() ?: ""


    fun setUnitImage(@DrawableRes id: Int) {
        unitImage?.setImageResource(id)
    }

    fun setUnitImage(drawable: Drawable?) {
        unitImage?.setImageDrawable(drawable)
    }

}
