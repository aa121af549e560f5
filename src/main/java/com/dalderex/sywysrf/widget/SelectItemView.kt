/*
 * Read-only counterpart of the input row: a TextView with a unit image and unit label, inflated
 * from view_select_item and styled from the same attributes as InputItemView. Text starts empty,
 * so the hint shows until a caller sets textView's text, and getInputStr then returns what was
 * set.
 */
package com.dalderex.sywysrf.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dalderex.sywysrf.R
import shared.tools.common.density.DensityUtil

class SelectItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var textView: TextView?
    var unitImage: ImageView?
    var unitTextView: TextView?

    /*init代码块 是在初始化时候执行*/
    init {
        /*由于extends LinearLayout不是吧RootView替换掉，而是吧子View添加进LinearLayout里
        inflate第三个参数为要添加进去的View，这里为自己*/
        inflate(context, R.layout.view_select_item, this)
        // These lookups return null when view_select_item lacks the id; every later call uses ?.
        // and does nothing in that case.
        textView = findViewById(R.id.text_view)
        unitImage = findViewById(R.id.unit_image)
        unitTextView = findViewById(R.id.unit_text_view)

        // Reuses the InputItemView styleable, so both views take the same attribute names. Values
        // come from the XML attributes, else from the defaults below.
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

        textView?.text = ""
        // 0 means no limit, as in InputItemView.
        if (itemMaxLength != 0) textView?.maxEms = itemMaxLength
        textView?.paint?.isFakeBoldText = itemIsBold
        textView?.setTextColor(itemInfoTextColor)
        textView?.setHintTextColor(itemHintColor)
        textView?.hint = hint
        // The size from getDimension is already in pixels, so COMPLEX_UNIT_PX applies it
        // unchanged; with the default sp unit a 42px value would grow to 42sp.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemInfoTextSize)
        // The input type is an int from the itemInputType attribute, TYPE_CLASS_TEXT by default.
        textView?.inputType = itemInputType

        // A unitImage id of 0, the default, leaves the image view without a drawable.
        setUnitImage(unitImageId)
        unitTextView?.text = unitText
        unitTextView?.paint?.isFakeBoldText = unitTextIsBold
        unitTextView?.setTextColor(unitTextColor)
        unitTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize)

        // Recycling comes after all reads, because the array must not be read after this call.
        typedArray.recycle()
    }

    /**
     * Empty string when textView is missing or holds no hint or text.
     */
    fun getHintStr() = textView?.hint?.toString() ?: ""
    fun getInputStr() = textView?.text?.toString() ?: ""


    /**
     * Either overload replaces the unit image after construction; passing null to the Drawable one
     * clears it.
     */
    fun setUnitImage(@DrawableRes id: Int) {
        unitImage?.setImageResource(id)
    }

    fun setUnitImage(drawable: Drawable?) {
        unitImage?.setImageDrawable(drawable)
    }

}
