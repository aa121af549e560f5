/*
 * Click listener that opens TypeActivity from the fragment's host activity and hides the
 * fragment's type menu in the same click, leaving its translation unchanged.
 */
package app.dalnevan.ui.actions

import android.content.Intent
import android.view.View
import com.galrozo.dalnevan2.ui.Dao2Fragment
import com.galrozo.dalnevan2.ui.TypeActivity

class TypeManageClickListener(private val fragment: Dao2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.startActivity(Intent(fragment.requireActivity(), TypeActivity::class.java))
        fragment.mViewDataBinding.typeMenu.visibility = View.GONE
    }
}
