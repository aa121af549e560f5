package app.calendar.ui

import android.util.Log
import com.galrozo.riliym2sdk.Rili2HomeViewModel
import app.net.callback.StringCallback

/**
 * 处理天气信息网络请求结果的回调。
 *
 * @param viewModel 与此天气请求关联的 Rili2HomeViewModel 实例。
 */
class WeatherRequestCallback(private val viewModel: Rili2HomeViewModel) : StringCallback {
    /**
     * 请求失败时调用的方法。
     * @param exception 发生的异常信息，包含错误详情。
     */
    override fun onError(exception: Exception) {
        // 打印错误信息和堆栈跟踪
        Log.e("TAG", "Weather onFailure: ${exception.message}")
        // Failure posts null, which WeatherObserver skips, so the previous weather text stays in
        // place.
        exception.printStackTrace()
        // 通过 ViewModel 通知 UI 天气信息获取失败（null 表示失败）
        viewModel.weatherJson.postValue(null)
    }

    /**
     * 请求成功时调用的方法。
     * @param data 从服务器返回的天气信息字符串。
     */
    override fun onSuccess(data: String) {
        // postValue can be called from any thread, including the one the network callback runs on.
        Log.d("TAG", "Weather onSuccess: $data")
        // 通过 ViewModel 更新 UI，显示获取到的天气信息
        viewModel.weatherJson.postValue(data)
    }
}
