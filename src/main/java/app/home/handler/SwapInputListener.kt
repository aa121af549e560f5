/*
 * Click handler that exchanges the source and result texts and the source and target language
 * labels, so the next recording is recognised and translated the other way.
 */
package app.home.handler

import android.view.View
import com.dalderex.sywysrf.ui.home.HomeFragment

class SwapInputListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val inputText = fragment.binding.sourceText.text
        fragment.binding.sourceText.setText(fragment.binding.resultText.text)
        fragment.binding.resultText.setText(inputText)
        val fromText = fragment.binding.sourceLanguage.text
        fragment.binding.sourceLanguage.setText(fragment.binding.targetLanguage.text)
        fragment.binding.targetLanguage.setText(fromText)
    }
}
