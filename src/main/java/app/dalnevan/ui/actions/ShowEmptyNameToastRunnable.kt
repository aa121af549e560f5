/*
 * When run, shows a short toast on the type add screen that asks for a category name.
 */
package app.dalnevan.ui.actions

import android.widget.Toast
import com.galrozo.dalnevan2.ui.TypeAddActivity

// 用于显示空名称错误提示的 Runnable
class ShowEmptyNameToastRunnable(private val activity: TypeAddActivity) : Runnable {

    override fun run() {
        Toast.makeText(activity, "请输入分类名称", Toast.LENGTH_SHORT).show()
    }
}
