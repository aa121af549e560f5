/*
 * Closes the given FragmentActivity on any click of the view it is set on.
 */
package app.ui.click

import android.view.View
import com.dalderex.sywysrf.ui.FragmentActivity

class FinishClickListener(private val activity: FragmentActivity) : View.OnClickListener {
   override fun onClick(view: View) {
      activity.finish()
   }
}
