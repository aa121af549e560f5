/*
 * Downloads weather data for one province and city over HTTP, parses the JSON reply into a
 * WeatherInfo, and passes it to a callback on the main thread. fetch blocks its current thread
 * during the request. Every failure it catches or detects ends with callback(null).
 */
package app.weather

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrozo.weather2sdk.bean.WeatherInfo
import com.galrozo.weather2sdk.bean.WeatherResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class WeatherFetchCoroutine(

    private val province: String,
    private val city: String,
    private val callback: (WeatherInfo?) -> Unit
) {

    private val client = OkHttpClient()

    suspend fun fetch() {
        // weather_type joins the four requested data sets with a pipe. The server comes from the
        // system property weather2sdk.url (default: the public one).
        val url = System.getProperty("weather2sdk.url", "https://wis.qq.com/weather/common") + "?source=pc&weather_type=observe|index|forecast_24h|forecast_1h&province=$province&city=$city"

        val request = Request.Builder()
            .url(url)
            .build()

        try {
            // execute blocks until the reply arrives; network errors throw and reach the catch.
            val response = client.newCall(request).execute()

            if (response.isSuccessful) {
                // 如果有响应体，则解析
                if (response.body != null && !TextUtils.isEmpty(response.body.toString())) {
                    // string() reads the whole body; a null body falls back to an empty JSON
                    // object.
                    val responseData = response.body?.string() ?: "{}"
                    // The anonymous TypeToken keeps the generic argument, so Gson builds
                    // WeatherInfo rather than maps.
                    val weatherResponse: WeatherResponse<WeatherInfo>? = Gson().fromJson(responseData, object : TypeToken<WeatherResponse<WeatherInfo>>() {}.type)
                    // 将结果通过回调返回
                    withContext(Dispatchers.Main) {
                        // Only status 200 with non-null data counts as success; status 404 gives
                        // null.
                        if (weatherResponse != null && weatherResponse.status == 200 && weatherResponse.data != null) {
                            callback(weatherResponse.data)
                        } else {
                            callback(null)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main){
                        callback(null)
                    }
                }
            } else {
                // This path never reads the body, so it is closed here to release the connection.
                response.close()
                withContext(Dispatchers.Main) {
                    callback(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("网络日志错误", "" + e.message)
            withContext(Dispatchers.Main) {
                callback(null)
            }
        }
    }

}
