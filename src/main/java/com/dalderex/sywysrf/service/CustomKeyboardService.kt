/*
 * Runs a custom input method: onCreateInputView inflates the keyboard layout, stores its buttons
 * and text views in nullable fields, and attaches listener objects. Each listener is given this
 * service, so it can reach these fields and methods. Theming comes from SkinManager through
 * applyKeyboardTheme. That method must run after inflation, because keyboardView is lateinit and
 * the view fields are set only in onCreateInputView. replaceInputText writes text into the target
 * editor, re-reading currentInputConnection on each call rather than relying on the connection
 * captured when the view was created.
 */
package com.dalderex.sywysrf.service

import android.annotation.SuppressLint
import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.SkinManager
import app.core.SpeechRecognizer
import app.core.TranslationService
import app.keyboard.listener.DeleteClickListener
import app.keyboard.listener.HideKeyboardClickListener
import app.keyboard.listener.InputPickerClickListener
import app.keyboard.listener.MandarinModeClickListener
import app.keyboard.listener.UyghurModeClickListener
import app.keyboard.listener.VoiceRecordTouchListener
import shared.tools.common.density.DensityUtil
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.utils.RecordHelper

/**
 * 自定义键盘服务类 (Custom Input Method Service)
 * 负责底层的键盘显示逻辑、隐藏及与系统输入框的交互。
 */
class CustomKeyboardService : InputMethodService() {

    /** 键盘的根视图 (Root View) */
    lateinit var keyboardView: View

    val speechRecognizer = SpeechRecognizer()

    /** 关闭键盘按钮 */
    var dismissButton: ImageView? = null
    /** 底部文本 */
    var bottomText: TextView? = null
    /** 文本内容显示框 (Primary) */
    var primaryText: TextView? = null
    /** 输入提示文本 (Secondary) */
    var secondaryText: TextView? = null
    /** 语音输入按钮背景容器 */
    var voiceBackground: View? = null
    /** 语音输入按钮容器 */
    var voiceContainer: View? = null
    /** 语音输入按钮图标 */
    var voiceIcon: ImageView? = null

    /** 第一种类型按钮 */
    var firstTypeButton: ImageView? = null
    /** 第二种类型按钮 */
    var secondTypeButton: ImageView? = null
    /** 第三种类型按钮 */
    var thirdTypeButton: ImageView? = null
    /** 左侧功能按钮 */
    var leftButton: ImageView? = null
    /** 右侧功能按钮，图标随第三种类型按钮的选中状态切换 */
    var rightButton: ImageView? = null

    val translationService = TranslationService()

    /** 输入连接对象 */
    var inputConnection: InputConnection? = null

    /** RecordHelper对象 */
    var recordHelper: RecordHelper? = null

    /**
     * 键盘视图初始化。
     *
     * 加载键盘布局并设置各交互按钮的点击及触摸事件。
     *
     * @return View 键盘的根视图。
     */
    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    override fun onCreateInputView(): View {
        // The connection is captured once here, but replaceInputText re-reads
        // currentInputConnection itself, because the connection follows whichever editor is
        // currently bound.
        inputConnection = currentInputConnection
        // The layout is inflated with no parent, which is why InflateParams is suppressed; the
        // returned view is handed to the input method framework.
        keyboardView = layoutInflater.inflate(R.layout.view_keyboard, null)

        val includeBar = keyboardView.findViewById<View>(R.id.include_bar)

        voiceContainer = keyboardView.findViewById(R.id.iv_voice_container)
        voiceBackground = keyboardView.findViewById(R.id.iv_bg)
        voiceIcon = keyboardView.findViewById(R.id.iv_micro)
        bottomText = keyboardView.findViewById(R.id.tv_time)

        dismissButton = keyboardView.findViewById(R.id.iv_dismiss)
        leftButton = keyboardView.findViewById(R.id.iv_left)
        rightButton = keyboardView.findViewById(R.id.iv_right)

        firstTypeButton = keyboardView.findViewById(R.id.iv_typeT1)
        secondTypeButton = keyboardView.findViewById(R.id.iv_typeT2)
        thirdTypeButton = keyboardView.findViewById(R.id.iv_typeT3)

        primaryText = keyboardView.findViewById(R.id.tv_text)
        secondaryText = keyboardView.findViewById(R.id.tv_tip)

        val deleteButton = keyboardView.findViewById<View>(R.id.iv_delete_container)
        deleteButton?.setOnClickListener(DeleteClickListener(this))

        dismissButton?.setOnClickListener(HideKeyboardClickListener(this))
        // Each listener receives the service itself. The second button's listener is also fired by
        // applyKeyboardTheme through performClick.
        firstTypeButton?.setOnClickListener(InputPickerClickListener(this))
        secondTypeButton?.setOnClickListener(MandarinModeClickListener(this))
        thirdTypeButton?.setOnClickListener(UyghurModeClickListener(this))

        // Touch events go to the whole bar, not only the voice icon. ClickableViewAccessibility is
        // suppressed because a touch listener is set on this view.
        includeBar.setOnTouchListener(VoiceRecordTouchListener(this, includeBar))

        // Each time the input view is created, a bound reference to this instance's
        // applyKeyboardTheme is added to the shared SkinManager list. The direct call then themes
        // the new view before it is returned.
        SkinManager.pendingCallbacks.add(::applyKeyboardTheme) // 添加回调
        applyKeyboardTheme() // 调用皮肤主题

        return keyboardView
    }

    /**
     * 根据当前选择皮肤应用样式。
     *
     * 更新键盘背景、按钮图标及文字颜色，然后触发第二种类型按钮的点击。
     */
    private fun applyKeyboardTheme() {
        // When no skin data is available, nothing is restyled and the second type button is not
        // clicked.
        SkinManager.getCurrentSkinResData()?.let {
            keyboardView.setBackgroundResource(it.bg)
            dismissButton?.setImageResource(it.dismissRes)
            firstTypeButton?.setImageResource(it.btnType0)
            secondTypeButton?.setImageResource(it.btnType1)
            thirdTypeButton?.setImageResource(it.btnType2)
            leftButton?.setImageResource(it.btnLeft)
            // btnRight is indexed by selection: index 1 when the third type button is selected,
            // and index 0 when it is not selected or is null.
            rightButton?.setImageResource(it.btnRight[if (thirdTypeButton?.isSelected == true) 1 else 0])
            voiceIcon?.setImageResource(it.ivVoice)
            voiceBackground?.setBackgroundResource(it.bgVoice)
            bottomText?.setTextColor(ContextCompat.getColorStateList(applicationContext, it.bottomTextColor))
            primaryText?.setTextColor(DensityUtil.getColorInt(it.mainTextColor, applicationContext))
            secondaryText?.setTextColor(DensityUtil.getColorInt(it.mainTextColor, applicationContext))

            // performClick runs the MandarinModeClickListener attached in onCreateInputView, so
            // the listeners must be set before the first theme call.
            secondTypeButton?.performClick()
        }
    }


    /**
     * 清空当前输入框内容并提交新的文本替换。
     *
     * @param text 将要输入到输入框中的新字符串。
     */
    fun replaceInputText(text: String) {
        // The before count Int.MAX_VALUE clears everything before the cursor, while the after
        // count is the actual length of the text after it. For example, "abc|de" gives an after
        // length of 2, so all five characters are removed. A null result gives 0, which leaves any
        // text after the cursor in place.
        inputConnection = currentInputConnection
        // 清空当前输入框（光标前后的文字都删除）
        inputConnection?.deleteSurroundingText(Int.MAX_VALUE, inputConnection?.getTextAfterCursor(Int.MAX_VALUE, 0)?.length ?: 0)
        // 提交新文本
        inputConnection = currentInputConnection
        // newCursorPosition 1 puts the cursor just after the committed text; with no connection,
        // nothing is written.
        inputConnection?.commitText(text, 1)
    }
}
