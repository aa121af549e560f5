/*
 * Click handler for the submit button, which leaves all of the saving of the type's name and icon
 * to TypeAddActivity.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.TypeAddActivity

class SubmitClickListener(private val activity: TypeAddActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.saveTypeNameAndIcon()
    }
}
