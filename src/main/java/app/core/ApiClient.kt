/*
 * Builds one Retrofit ApiService on first access and shares it, and turns maps into request
 * bodies. Both use GsonUtils.gson, so outgoing bodies and parsed responses follow the same Gson
 * settings.
 */
package app.core

import app.model.response.ApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    val api: ApiService by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            })
            .build()

        Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("sywysrf.api.url", "http://203.0.113.10:6001/"))
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.gson))
            .build()
            .create(ApiService::class.java)
    }


    fun toRequestBody(map: Map<String, Any>): RequestBody {
        // The JSON text is sent with a text/plain UTF-8 media type, not application/json.
        return GsonUtils.gson.toJson(map).toRequestBody("text/plain; charset=utf-8".toMediaType())
    }

}
