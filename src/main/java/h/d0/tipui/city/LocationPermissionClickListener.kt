/*
 * Handles a tap that needs location access. If fine and coarse location are already held, it
 * continues at once through LocationGrantedCallback, which acts only while the fragment is
 * attached. If an earlier denial was recorded in shared preferences, it shows a tip dialog whose
 * confirm button runs OpenAppSettingsAction. Otherwise it shows a permission explanation dialog
 * across the top of the screen and requests both permissions at runtime, passing the outcome to
 * PermissionGrantAction or PermissionDeniedAction.
 */
package h.d0.tipui.city

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.weather.CallbackInvoker
import app.weather.OpenAppSettingsAction
import app.weather.PermissionDeniedAction
import app.weather.PermissionGrantAction
import com.yanzhenjie.permission.AndPermission
import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.databinding.Weather2sdkDialogPermissionBinding
import com.galrozo.weather2sdk.databinding.Weather2sdkDialogTipBinding
import com.galrozo.weather2sdk.dialog.PermissionDialog
import com.galrozo.weather2sdk.dialog.TipNormalDialog
import com.galrozo.weather2sdk.ui.Weather2sdkFragment
import h.d0.tipui.dialog.ConfirmClickListener
import h.d0.tipui.dialog.DismissClickListener

class LocationPermissionClickListener(
    private val fragment: Weather2sdkFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.requireContext()
        // The check and the runtime request both use this same pair, so changing it changes both.
        val permissions = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
        )
        val grantedAction = LocationGrantedCallback(fragment)
        when {
            AndPermission.hasPermissions(
                context, permissions
            ) -> {
                grantedAction()
            }
            // Chosen from a stored flag, not from the system's permission state, so this branch is
            // taken for as long as the flag stays true.
            hasPermissionDenied(context) -> {
                // Permission was refused before: show an explanation dialog instead of asking again.
                val tipDialog = TipNormalDialog(context)
                val onConfirm = OpenAppSettingsAction(context)
                // Builds the binding and the Dialog only when the dialog has none yet; the lines
                // below dereference both with !!, so this block must run first.
                if (tipDialog.dialog == null) {
                    val inflater = LayoutInflater.from(tipDialog.context)
                    tipDialog.binding = DataBindingUtil.inflate<Weather2sdkDialogTipBinding>(
                        inflater, R.layout.weather2sdk_dialog_tip, null, false,
                        DataBindingUtil.getDefaultComponent()
                    )
                    tipDialog.dialog = Dialog(tipDialog.context)
                    tipDialog.dialog!!.setContentView(tipDialog.binding!!.root)
                    tipDialog.dialog!!.setCanceledOnTouchOutside(true)
                    tipDialog.dialog!!.setCancelable(true)
                    // The close button only dismisses; confirm is wired below so it can run
                    // onConfirm after dismissing.
                    tipDialog.binding!!.btnClose.setOnClickListener(DismissClickListener(tipDialog))
                }
                tipDialog.binding!!.tvTitle.text = "\u6743\u9650\u4f7f\u7528\u8bf4\u660e"
                tipDialog.binding!!.tvContent.text = "\u83b7\u53d6\u5929\u6c14\u4fe1\u606f\u9700\u8981\u4f4d\u7f6e\u6743\u9650"
                // Rebound on every tap, so the confirm button always carries this tap's onConfirm.
                tipDialog.binding!!.btnConfirm.setOnClickListener(ConfirmClickListener(tipDialog, onConfirm))
                tipDialog.dialog!!.show()
                val window = tipDialog.dialog!!.window
                if (window != null) {
                    // Removing the window background lets the inflated layout supply the dialog's
                    // look.
                    window.setBackgroundDrawable(null)
                    val attributes = window.attributes
                    // Screen width minus 60dp in pixels, rounded; for example 1080 px at density
                    // 3.0 gives 1080 - (180.0 + 0.5).toInt() = 900 px.
                    attributes.width = tipDialog.context.resources.displayMetrics.widthPixels -
                        (tipDialog.context.resources.displayMetrics.density * 60.0f + 0.5f).toInt()
                    window.attributes = attributes
                }
            }
            else -> {
                // Wraps the granted callback so it can be given to PermissionGrantAction together
                // with the explanation dialog.
                val callbackInvoker = CallbackInvoker(grantedAction)
                val permissionDialog = PermissionDialog(context)
                if (permissionDialog.dialog == null) {
                    val inflater = LayoutInflater.from(permissionDialog.context)
                    permissionDialog.binding = DataBindingUtil.inflate<Weather2sdkDialogPermissionBinding>(
                        inflater, R.layout.weather2sdk_dialog_permission, null, false,
                        DataBindingUtil.getDefaultComponent()
                    )
                    permissionDialog.dialog = Dialog(permissionDialog.context)
                    permissionDialog.dialog.setContentView(permissionDialog.binding.root)
                    permissionDialog.dialog.setCanceledOnTouchOutside(true)
                    permissionDialog.dialog.setCancelable(true)
                }
                permissionDialog.binding.tvTitle.text = "\u6743\u9650\u4f7f\u7528\u8bf4\u660e"
                permissionDialog.binding.tvContent.text = "\u83b7\u53d6\u5929\u6c14\u4fe1\u606f\u9700\u8981\u4f4d\u7f6e\u6743\u9650"
                permissionDialog.dialog.show()
                val window = permissionDialog.dialog.window
                if (window != null) {
                    window.setBackgroundDrawable(null)
                    val attributes = window.attributes
                    // Full width and top gravity place the explanation as a strip at the top of
                    // the screen while the runtime request runs.
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes.gravity = Gravity.TOP
                    window.attributes = attributes
                }
                // The explanation dialog is already showing when the request starts and is handed
                // to both the grant and the denial action.
                AndPermission.with(context).runtime()
                    .permission(permissions)
                    .onGranted(PermissionGrantAction(permissionDialog, callbackInvoker))
                    .onDenied(PermissionDeniedAction(context, permissionDialog))
                    .start()
            }
        }
    }

    /**
     * Returns false when the flag has never been stored.
     */
    private fun hasPermissionDenied(context: Context): Boolean {
        val sp = context.getSharedPreferences(
            "JUZHEN_Account_DATA",Context.MODE_PRIVATE
        )
        return sp.getBoolean("PermissionDenied",false)
    }

}
