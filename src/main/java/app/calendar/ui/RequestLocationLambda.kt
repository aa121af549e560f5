/*
 * Requests a single location fix from the Tencent location SDK and routes the result to
 * FetchWeatherLambda through LocationListenerAdapter. It lazily creates the shared LocationHelper
 * and caches a TencentLocationManager on it. It then checks every location permission again and
 * reports a missing one through helper.notifyError instead of requesting. The request asks for
 * administrative-area level without preferring GPS, and the listener is bound to the main looper.
 */
package app.calendar.ui

import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.galrozo.riliym2sdk.Rili2Fragment
import app.location.LocationHelper
import app.location.LocationListenerAdapter
import app.location.LocationPermissions

/**
 * 请求定位信息的 Lambda。
 * 实现了 () -> Unit 接口，触发定位请求。
 *
 * @param fragment 关联的 Rili2Fragment 实例。
 */
class RequestLocationLambda(private val fragment: Rili2Fragment) : () -> Unit {
    /**
     * 调用此 Lambda 时执行的操作。
     * 它会使用 LocationHelper 单例来请求当前地理位置，并传入一个处理定位结果的 Lambda。
     */
    override fun invoke() {
        // 双重检查锁获取 LocationHelper 单例
        if (LocationHelper.instance == null) {
            synchronized(LocationHelper::class.java) {
                // The second null check, made inside the lock, stops two threads that both saw
                // null from creating two helpers.
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        val helper = LocationHelper.instance!!
        val context = fragment.requireContext()
        val action = FetchWeatherLambda(fragment)
        val permissions = LocationPermissions.permissions.copyOf()
        // 检查所有定位权限是否都已授予
        var granted = true
        for (permission in permissions) {
            // The check uses the application context from Utils.getApp(), and the first denied
            // permission ends the loop.
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false
                break
            }
        }
        if (!granted) {
            // Error code -3 goes to the helper, and no location request is made.
            helper.notifyError(-3, "定位权限未授予")
            return
        }
        // The manager is created once and kept on the helper, so later calls reuse it.
        if (helper.locationManager == null) {
            helper.locationManager = TencentLocationManager.getInstance(context)
        }
        val request = TencentLocationRequest.create()
        request.setGpsFirst(false)
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
        // One fresh fix is requested, and the listener's callbacks run on the main thread's
        // looper.
        helper.locationManager?.requestSingleFreshLocation(request, LocationListenerAdapter(helper, action), Looper.getMainLooper())
    }
}
