/*
 * On click, fades the fragment's header to transparent while sliding it up 30 px over 220 ms, then
 * runs HideHeaderTask.
 */
package app.dalnevan.ui.actions

import android.view.View
import com.galrozo.dalnevan2.databinding.Dalnevan2Fragment3Binding
import com.galrozo.dalnevan2.ui.Dao2Fragment

class Dao2FragmentFadeListener(private val fragment: Dao2Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // 添加淡出动画
        val animator = (fragment.mViewDataBinding as Dalnevan2Fragment3Binding).header.animate()
        // The cast above needs mViewDataBinding to be a Dalnevan2Fragment3Binding, and
        // withEndAction runs only if the animation ends normally.
        animator
            .alpha(0f)  // 淡出效果
            .translationY(-30f)  // 向上移动效果
            .setDuration(220)  // 动画时长
            .withEndAction(HideHeaderTask(fragment))  // 动画结束后执行
            .start()
    }
}
