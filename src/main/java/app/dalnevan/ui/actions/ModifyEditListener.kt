/*
 * Hands the record shown in ModifyActivity to Add2NewActivity under the "daydownym_record" extra,
 * then finishes ModifyActivity so back navigation skips it.
 */
package app.dalnevan.ui.actions

import android.content.Intent
import android.view.View
import com.galrozo.dalnevan2.ui.Add2NewActivity
import com.galrozo.dalnevan2.ui.ModifyActivity

// 修改按钮点击监听
class ModifyEditListener(private val modifyActivity: ModifyActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(modifyActivity, Add2NewActivity::class.java)
        // With no record, Add2NewActivity starts without this extra.
        modifyActivity.thingsRecord?.let { intent.putExtra("daydownym_record", it) }
        modifyActivity.startActivity(intent)
        modifyActivity.finish()
    }
}
