/*
 * Hosts the main tab screen. It registers with EventBus in initView and unregisters in onDestroy,
 * so its two main-thread subscribers only receive events between those calls. An EB_ClickEvent
 * from an add click reloads the invoice home and countdown fragments. A HotSetUpToFront event and
 * the privacy agree callback each ask AdManager to show with their own code. Tab changes go
 * through MainViewModel.tabIndex, which MainTabChangeObserver watches and onKeyDown resets to 0.
 * Permission results are matched against PermissionHelper's shared request code, dialog and
 * onGranted callback, and each denial is stored as a flag in preferences.
 */
package com.dalderex.sywysrf.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dalderex.sywysrf.R
import com.dalderex.sywysrf.bean.EB_ClickEvent
import com.dalderex.sywysrf.bean.HotSetUpToFront
import com.dalderex.sywysrf.ui.home.HomeFragment
import com.dalderex.sywysrf.ui.mine.MineFragment
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.dalnevan2.ui.Dao2Fragment
import helper.ui.common.utils.ToastUtils as ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.click.MainTabChangeObserver
import app.core.ActivityLauncher
import shared.keyboard.app.util.AdManager
import shared.keyboard.app.util.ResultCallback
import shared.tools.common.permission.PermissionHelper

class MainActivity :
    MvvmActivity<ViewDataBinding?, MainViewModel>(), AppStartPrivacyBuilder.AgreeListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }


    override fun initData() {
    }

    override fun initListener() {
        // The observer is tied to this activity's lifecycle, so tab changes reach it only while
        // the activity is at least started, and they stop after it is destroyed.
        mViewModel.tabIndex.observe(this, MainTabChangeObserver(this))
    }

    /**
     * Runs the creation-time setup. The result launcher below has to be registered here because
     * registerForActivityResult is only allowed before the activity reaches STARTED. It is stored
     * in the shared ActivityLauncher.resultLauncher slot, replacing whatever launcher was there,
     * and ResultCallback gets code 8 with a child-page-return label.
     */
    override fun initView() {

        // EventBus needs at least one public @Subscribe method on the registered object, and
        // onEventMainThread and onHotSetUpToFront meet that. The unregister in onDestroy must stay
        // paired with this call, or the destroyed activity stays referenced.
        EventBus.getDefault().register(this)

        println("onCreate=============");

        mFragmentManager = supportFragmentManager


        // commit writes synchronously, so the agree flag is stored before creation goes on; it is
        // set to true on every creation.
        getSharedPreferences(
            "JUZHEN_Account_DATA",
            MODE_PRIVATE
        ).edit()
            .putBoolean("agree", true).commit()

        // 替换 onActivityResult
        ActivityLauncher.resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ResultCallback(this,8,"子页面返回插屏")
        )


    }

    /**
     * Called through AppStartPrivacyBuilder.AgreeListener when the user accepts; it shows with
     * code 3 and the home cold-start interstitial label, passing null as the last argument.
     */
    override fun agree() {

        AdManager.getInstance()
            .show(this, 3, "首页冷启动展示插屏", null)

    }

    override fun disagree() {
    }

    override fun createViewModel(): MainViewModel {
        return provideViewModel(MainViewModel::class.java)
    }


    /**
     * Reloads the tabs whose data an add action changes: the invoice month summary and the countdown
     * list, each only once its fragment is added.
     */
    private fun refreshData() {
        invoiceHomeFragment?.takeIf { it.isAdded }?.loadHomeData()
        daoFragment?.takeIf { it.isAdded }?.reloadRecords()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }


    /**
     * MAIN delivers the event on the main thread even when it was posted from a background thread,
     * which refreshData relies on because it calls into fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eb_clickEvent: EB_ClickEvent) {
        // Both flags must be true; a click event from anywhere other than add leaves the tabs as
        // they are.
        if (eb_clickEvent.isClickEvent()) {
            if (eb_clickEvent.isClickFromAdd()) {
                refreshData()

            }

        }
    }

    /**
     * The event object is never read, so every post of HotSetUpToFront shows with code 2 and the
     * hot-start label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(hotSetUpToFront: HotSetUpToFront?) {
        //前台展示插屏
        AdManager.getInstance()
            .show(this, 2, "首页热启动展示插屏", null)
    }

    //==================fragment逻辑====================
    var mFragmentManager: FragmentManager? = null
    /**
     * Compared with homeFragment in onKeyDown to decide whether back returns to the first tab;
     * this class only reads it, so whatever switches tabs must keep it current.
     */
    var currentFragment // 当前fragment
            : Fragment? = null
    var homeFragment //首页
            : HomeFragment? = null
    /**
     * A different HomeFragment class from homeFragment; this is the one refreshData reloads.
     */
    var invoiceHomeFragment
            : com.dalderex.sywysrf.invoice7.ui.home.HomeFragment? = null
    var daoFragment
            : Dao2Fragment? = null
    var mineFragment //个人中心
            : MineFragment? = null

    /**
     * Starts at 0, so the first back press on the home tab always exceeds 2000 ms. A second press
     * 1500 ms later exits; one 2500 ms later shows the toast again and resets the time.
     */
    private var lastBackPressTime: Long = 0

    var isFirstRun = true

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The context comes from PermissionHelper's dialog, so if no dialog is held the result is
        // dropped, with no onGranted call and no denial flag.
        val context = PermissionHelper.permissionDialog?.dialog?.context
        // Results for any other request code are handled only by super.
        if (requestCode == PermissionHelper.requestCode) {
            val isDismiss = PermissionHelper.permissionDialog?.dialog?.isShowing
            // isShowing is a nullable Boolean here, so == true treats a missing dialog as not
            // showing.
            if (isDismiss == true){
                PermissionHelper.permissionDialog?.dialog?.dismiss()
            }
            if(context!=null){
                // Branch order matters: each permissions array goes to the first branch whose
                // permission it contains. The audio-plus-camera check comes before the single
                // audio and single camera checks so that a request for both lands there. Grants
                // are read again with checkSelfPermission rather than taken from grantResults.
                if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")){
                    // Storage counts as granted only when both READ and WRITE are granted,
                    // although the match was on WRITE alone.
                    if((ContextCompat.checkSelfPermission(context,"android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)&&
                        (ContextCompat.checkSelfPermission(context,"android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)){
                        PermissionHelper.onGranted?.invoke()
                    }else{
                        // commit writes the flag synchronously into JUZHEN_KEYBOARD_DATA, the same
                        // file that holds every denial flag below.
                        context.getSharedPreferences(
                            "JUZHEN_KEYBOARD_DATA",
                            Context.MODE_PRIVATE
                        ).edit().putBoolean("deniedSdcard", true).commit()
                    }
                }else if (permissions.contains("android.permission.ACCESS_FINE_LOCATION")){
                    if((ContextCompat.checkSelfPermission(context,"android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)&&
                        (ContextCompat.checkSelfPermission(context,"android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED)){
                        PermissionHelper.onGranted?.invoke()
                    }else{
                        context.getSharedPreferences(
                            "JUZHEN_KEYBOARD_DATA",
                            Context.MODE_PRIVATE
                        ).edit().putBoolean("denied", true).commit()
                    }
                }else if ((permissions.contains("android.permission.RECORD_AUDIO"))&&(permissions.contains("android.permission.CAMERA"))){
                    if((ContextCompat.checkSelfPermission(context,"android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED)&&
                        (ContextCompat.checkSelfPermission(context,"android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED)){
                        PermissionHelper.onGranted?.invoke()
                    }else{
                        // Each missing permission gets its own flag: with audio granted and camera
                        // denied, only deniedCamera is written.
                        if(ContextCompat.checkSelfPermission(context,"android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED){
                            context.getSharedPreferences(
                                "JUZHEN_KEYBOARD_DATA",
                                Context.MODE_PRIVATE
                            ).edit().putBoolean("deniedAudio", true).commit()
                        }

                        if(ContextCompat.checkSelfPermission(context,"android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED){
                            context.getSharedPreferences(
                                "JUZHEN_KEYBOARD_DATA",
                                Context.MODE_PRIVATE
                            ).edit().putBoolean("deniedCamera", true).commit()
                        }
                    }
                }else if (permissions.contains("android.permission.RECORD_AUDIO")){
                    if(ContextCompat.checkSelfPermission(context,"android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED){
                        PermissionHelper.onGranted?.invoke()
                    }else{
                        context.getSharedPreferences(
                            "JUZHEN_KEYBOARD_DATA",
                            Context.MODE_PRIVATE
                        ).edit().putBoolean("deniedAudio", true).commit()
                    }
                }else if (permissions.contains("android.permission.CAMERA")){
                    if(ContextCompat.checkSelfPermission(context,"android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED){
                        PermissionHelper.onGranted?.invoke()
                    }else{
                        context.getSharedPreferences(
                            "JUZHEN_KEYBOARD_DATA",
                            Context.MODE_PRIVATE
                        ).edit().putBoolean("deniedCamera", true).commit()
                    }
                }
            }
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Back is always consumed here; every other key goes to super.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {

            //当前不是首页时切回首页
            if (currentFragment != homeFragment) {
                // Setting tabIndex lets MainTabChangeObserver do the switch, and the inner return
                // leaves onKeyDown directly with true.
                mViewModel.tabIndex.value = 0
                return true // 拦截返回键
            }
            // 如果距离上次按下返回键的时间大于2秒，则继续拦截返回键
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtil.showToast(this, "再点一次退出应用")
                true // 拦截返回键
            } else {
                // 如果距离上次按下返回键的时间小于等于2秒，则退出应用
                finish()
                // System.exit(0) ends the whole process right after finish is requested.
                System.exit(0)
                true
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // setIntent makes later getIntent calls return this new intent rather than the one that
        // first started the activity.
        setIntent(intent);

    }

}
