package app.model.response

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's API. login takes a JSON body (ApiClient.toRequestBody of account and password); the
 * reply is an ApiResponse, code 100 on success.
 */
interface ApiService {
    @POST("login")
    fun login(@Body body: RequestBody): Call<ResponseBody>
}
