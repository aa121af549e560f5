/*
 * Makes the clicked row's skin current. It sets SkinManager.currentSkinName, runs each pending
 * callback, then saves the name under "curUseSkin" and confirms with a toast.
 */
package app.ui.click

import android.view.View
import app.core.ItemHolder
import app.core.SkinManager
import com.dalderex.sywysrf.MyApplication
import com.dalderex.sywysrf.bean.SkinItem
import helper.ui.common.utils.ToastUtils as ToastUtil

class SkinSwitchClickListener(private val holder: ItemHolder<*, *>) : View.OnClickListener {
   override fun onClick(view: View) {
      val name = (holder.model as SkinItem).name
      SkinManager.currentSkinName = name
      val iterator = SkinManager.pendingCallbacks.iterator()
      while (iterator.hasNext()) {
         iterator.next().invoke()
      }
      // The callbacks have already run when a missing MyApplication instance throws, so the new
      // skin applies but is not saved.
      val app = MyApplication.instance
      if (app == null) {
         throw IllegalStateException("Not yet initialized")
      }
      ToastUtil.putString(app, "curUseSkin", SkinManager.currentSkinName)
      ToastUtil.showToast(view.context, "切换成功")
   }
}
