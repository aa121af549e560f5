package app.core

import app.model.response.ApiResponse
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginCallbackVariant(private val callback: (Boolean, String?) -> Unit) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.code() != 200) {
            callback(false, response.message())
            return
        }
        val json = response.body()?.string()
        if (json.isNullOrEmpty()) {
            callback(false, "响应为空")
            return
        }
        runCatching {
            val resp: ApiResponse<Any> =
                GsonUtils.gson.fromJson(json, object : TypeToken<ApiResponse<Any>>() {}.type)
            if (resp.code != 100) {
                callback(false, resp.message)
                return
            }
            callback(true, null)
        }.onFailure {
            callback(false, "登录数据解析失败")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback(false, t.message)
    }
}
