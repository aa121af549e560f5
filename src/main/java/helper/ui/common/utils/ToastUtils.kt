package helper.ui.common.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.RewardAdCallback
import com.bumptech.glide.Glide
import helper.binding.common.action.model.BindingAction

/**
 * Small UI helpers: toasts, dialogs, sizes, list layouts, images and click binding.
 */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context?, message: String) {
        if (context == null) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Same as [showToast]; the invoice screens call it by this name. */
    @JvmStatic
    fun show(context: Context?, message: String) = showToast(context, message)

    /** Asks for confirmation; onConfirm runs only when the confirm button is pressed. */
    @JvmStatic
    fun showConfirmDialog(
        message: String,
        context: Context,
        iconRes: Int,
        title: String,
        confirmText: String = "确定",
        onConfirm: () -> Unit,
    ) {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
        if (iconRes != 0) builder.setIcon(iconRes)
        builder.show()
    }

    /** Asks the user to watch a rewarded video to unlock a feature; the callback gets the reward. */
    @JvmStatic
    fun showUnlockDialog(
        message: String,
        activity: Activity,
        iconRes: Int,
        title: String,
        confirmText: String,
        cancelText: String,
        onShow: Any?,
        onCancel: Any?,
        callback: RewardAdCallback,
    ) {
        val builder = AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton(cancelText.ifEmpty { "取消" }, null)
            .setPositiveButton(confirmText.ifEmpty { "观看视频" }) { _, _ -> callback.onReward() }
        if (title.isNotEmpty()) builder.setTitle(title)
        if (iconRes != 0) builder.setIcon(iconRes)
        builder.show()
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }

    /** What putString saved under key, or null. */
    @JvmStatic
    fun getString(context: Context, key: String): String? =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).getString(key, null)

    @JvmStatic
    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dp(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** A grid of spanCount columns. */
    @JvmStatic
    fun initRecyclerView(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    /** A vertical list. */
    @JvmStatic
    fun setupLayout(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, placeholder: Int, url: String) {
        val request = Glide.with(imageView).load(url)
        if (placeholder != 0) request.placeholder(placeholder)
        request.into(imageView)
    }

    /**
     * Runs the action on each click of the view; with isThrottleFirst, clicks within a second of
     * the last one are dropped. A null action leaves the view without a click action.
     */
    @JvmStatic
    fun bindAction(view: View, action: BindingAction?, isThrottleFirst: Boolean) {
        if (action == null) {
            view.setOnClickListener(null)
            return
        }
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            if (!isThrottleFirst || last == 0L || now - last >= 1000L) {
                last = now
                action.call()
            }
        }
    }
}
