/*
 * Click handler that empties both the source and the result text fields in the home fragment's
 * binding.
 */
package app.home.handler

import android.view.View
import com.dalderex.sywysrf.ui.home.HomeFragment

class ClearInputListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.sourceText.setText("")
        fragment.binding.resultText.setText("")
    }
}
