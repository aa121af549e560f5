/*
 * Opens Add2NewActivity with the fragment's currentFilter under the "typeName" extra, which
 * TypeSeedTask reads to preselect that type in the picker.
 */
package app.dalnevan.ui.actions

import android.content.Intent
import android.view.View
import com.galrozo.dalnevan2.ui.Add2NewActivity
import com.galrozo.dalnevan2.ui.Dao2Fragment

class Dao2FragmentAddListener(private val fragment: Dao2Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // 跳转到新建页面
        val intent = Intent(fragment.activity, Add2NewActivity::class.java)
        // When currentFilter is null or empty, TypeSeedTask falls back to the edited record's
        // classify.
        intent.putExtra("typeName", fragment.currentFilter)
        fragment.startActivity(intent)
    }
}
