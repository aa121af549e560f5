/*
 * Click handler, shared as one object, that opens Rili2Activity directly with the view's context
 * rather than through ActivityLauncher.
 */
package app.home.handler

import android.content.Intent
import android.view.View
import com.galrozo.riliym2sdk.Rili2Activity

object RiliOpenListener : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        context.startActivity(Intent(context, Rili2Activity::class.java))
    }
}
