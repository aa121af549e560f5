/*
 * When run, shows a short toast on the type add screen asking the user to pick an icon.
 */
package app.dalnevan.ui.actions

import android.widget.Toast
import com.galrozo.dalnevan2.ui.TypeAddActivity

class ShowIconHintRunnable(private val activity: TypeAddActivity) : Runnable {

    override fun run() {
        Toast.makeText(activity, "请选择一个图标", Toast.LENGTH_SHORT).show()
    }
}
