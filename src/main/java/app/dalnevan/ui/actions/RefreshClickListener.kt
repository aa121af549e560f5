package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.ui.TypeAddActivity

class RefreshClickListener(private val activity: TypeAddActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Same action as SubmitClickListener: saves the type name and icon.
        activity.saveTypeNameAndIcon()
    }
}
