/*
 * Clears the text field of HistoryActivity. The cast fails unless the activity's binding is an
 * ActivityHistoryBinding.
 */
package app.ui.click

import android.view.View
import com.dalderex.sywysrf.databinding.ActivityHistoryBinding
import com.dalderex.sywysrf.ui.HistoryActivity

class HistoryClearClickListener(private val historyActivity: HistoryActivity) : View.OnClickListener {
   override fun onClick(view: View) {
      (historyActivity.mViewDataBinding as ActivityHistoryBinding).edit.setText("")
   }
}
