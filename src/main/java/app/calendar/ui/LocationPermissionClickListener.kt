/*
 * Handles a tap that needs location permission before weather can be fetched, and follows one of
 * three paths. If every permission in LocationPermissions is granted, RequestLocationLambda runs
 * at once. If not, and the PermissionDenied flag in the JUZHEN_Account_DATA preferences is set, a
 * tip dialog offers OpenSettingsAction. Otherwise an explanation dialog is pinned to the top of
 * the screen while an AndPermission runtime request starts. PermissionGrantedAction (wrapping the
 * same location request) and PermissionDeniedAction both receive that dialog.
 */
package app.calendar.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.yanzhenjie.permission.AndPermission
import com.galrozo.riliym2sdk.Rili2Fragment
import com.galrozo.riliym2sdk.databinding.Rili2DialogPermissionBinding
import com.galrozo.riliym2sdk.databinding.Rili2DialogTipBinding
import com.galrozo.riliym2sdk.dialog.Rili2PermissionDialog
import com.galrozo.riliym2sdk.dialog.Rili2TipDialog
import app.dialog.ConfirmClickListener
import app.dialog.DismissClickListener
import app.location.CallbackLambda
import app.location.LocationPermissions
import app.location.OpenSettingsAction
import app.location.PermissionDeniedAction
import app.location.PermissionGrantedAction

/**
 * 定位权限点击监听器
 * 职责：
 * 1. 检查定位权限是否已授予。
 * 2. 如果已授予，直接调用 RequestLocationLambda 请求定位。
 * 3. 如果未授予，根据本地记录的拒绝标记显示不同的对话框：
 *    - 未被拒绝过：显示权限说明对话框并发起权限请求。
 *    - 已被拒绝过：显示引导去设置页面的对话框。
 * 4. 结合 AndPermission 处理权限请求和结果。
 */
class LocationPermissionClickListener(private val fragment: Rili2Fragment) : View.OnClickListener {
    /**
     * A new tip or permission dialog object is constructed on each tap.
     */
    override fun onClick(v: View) {
        // 从 Fragment 获取 Context
        val context = fragment.requireContext()
        // 定位所需的权限数组
        val permissions = LocationPermissions.permissions
        
        // 回调 Lambda，当权限获取成功时执行定位请求
        val callBack = RequestLocationLambda(fragment)

        // 检查是否已获得定位权限
        if (AndPermission.hasPermissions(context, permissions)) {
            // 已获得权限，直接执行回调（即请求定位）
            callBack.invoke()
        } else {
            // 未获得所有定位权限
            val sp = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
            // 获取是否已被拒绝的标记
            val permissionDenied = sp.getBoolean("PermissionDenied", false)
            // The flag is only read here, and it selects the settings-page path over asking again
            // in the app.
            if (permissionDenied) {
                // 之前被拒绝过，显示引导去设置页面的对话框
                val tipDialog = Rili2TipDialog(context)
                // OpenSettingsAction is only passed to ConfirmClickListener below and is not run
                // here.
                val toSetting = OpenSettingsAction(context)
                // 对话框只创建一次
                if (tipDialog.dialog == null) {
                    // The binding is inflated from the dialog's own context, and its root becomes
                    // the Dialog's content view.
                    tipDialog.binding = Rili2DialogTipBinding.inflate(LayoutInflater.from(tipDialog.context))
                    val dialog = Dialog(tipDialog.context)
                    tipDialog.dialog = dialog
                    dialog.setContentView(tipDialog.binding!!.root)
                    // Tapping outside the dialog or pressing back dismisses it.
                    tipDialog.dialog!!.setCanceledOnTouchOutside(true)
                    tipDialog.dialog!!.setCancelable(true)
                    // Cancel is wired only when the dialog is first built, while the confirm
                    // listener below is set on every call.
                    tipDialog.binding!!.tvCancel.setOnClickListener(DismissClickListener(tipDialog))
                }
                // The title and content are set on every call, whether or not the dialog was just
                // built.
                tipDialog.binding!!.tvTitle.text = "权限使用说明"
                tipDialog.binding!!.tvContent.text = "请授予权限以获取天气信息"
                // 确认后执行跳转设置的操作
                tipDialog.binding!!.tvConfirm.setOnClickListener(ConfirmClickListener(tipDialog, toSetting))
                // The window is resized only after show(), and if the window is null the default
                // size stays.
                tipDialog.dialog!!.show()
                val window = tipDialog.dialog!!.window
                if (window != null) {
                    // A null background removes the window's default background.
                    window.setBackgroundDrawable(null)
                    // The width is the screen width minus 60 dp rounded to pixels. For example,
                    // with density 3.0 and 1080 px, 3.0 × 60 + 0.5 = 180.5 gives 180, so the width
                    // is 900 px.
                    val attributes = window.attributes
                    // 宽度为屏幕宽度减去 60dp
                    attributes.width = tipDialog.context.resources.displayMetrics.widthPixels -
                            (tipDialog.context.resources.displayMetrics.density * 60.0f + 0.5f).toInt()
                    // Assigning the attributes back to the window is what applies the new width.
                    window.attributes = attributes
                }
            } else {
                // 首次请求权限
                // 包装回调 Lambda，当权限请求成功时使用
                val callback = CallbackLambda(callBack)

                // 显示权限说明对话框
                val permissionDialog = Rili2PermissionDialog(context)
                // This is built the same way as the tip dialog, but no cancel button is wired.
                if (permissionDialog.dialog == null) {
                    permissionDialog.binding = Rili2DialogPermissionBinding.inflate(LayoutInflater.from(permissionDialog.context))
                    permissionDialog.dialog = Dialog(permissionDialog.context)
                    permissionDialog.dialog.setContentView(permissionDialog.binding.root)
                    permissionDialog.dialog.setCanceledOnTouchOutside(true)
                    permissionDialog.dialog.setCancelable(true)
                }
                permissionDialog.binding.tvTitle.text = "权限使用说明"
                permissionDialog.binding.tvContent.text = "请授予权限以获取天气信息"
                // The dialog is shown before the permission request starts, so it stays visible
                // while the request is in progress.
                permissionDialog.dialog.show()
                val window = permissionDialog.dialog.window
                if (window != null) {
                    window.setBackgroundDrawable(null)
                    val attributes = window.attributes
                    // 全宽显示在顶部
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                    // A MATCH_PARENT width with Gravity.TOP places the dialog as a full-width band
                    // at the top of the screen.
                    attributes.gravity = Gravity.TOP
                    // Writing the attributes back applies both the width and the gravity.
                    window.attributes = attributes
                }
                
                // 使用 AndPermission 请求权限
                AndPermission.with(context)
                    .runtime()
                    .permission(permissions) // 指定需要请求的权限列表
                    .onGranted(PermissionGrantedAction(permissionDialog, callback)) // 配置权限被授予时的操作
                    .onDenied(PermissionDeniedAction(context, permissionDialog)) // 配置权限被拒绝时的操作
                    .start() // 开始执行权限请求流程
            }
        }
    }
}
