/*
 * Response envelope that Gson fills from the JSON keys code and message, where code defaults to 0.
 */
package app.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiResponse<T> : Serializable {
    @SerializedName("code")
    val code: Int = 0

    @SerializedName("message")
    val message: String? = null
}
