/*
 * Opens TypeAddActivity from the type list screen, using a plain intent that carries no extras.
 */
package app.dalnevan.ui.actions

import android.content.Intent
import android.view.View
import com.galrozo.dalnevan2.ui.TypeActivity
import com.galrozo.dalnevan2.ui.TypeAddActivity

class OpenTypeAddListener(private val activity: TypeActivity) : View.OnClickListener {


    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, TypeAddActivity::class.java))
    }
}
