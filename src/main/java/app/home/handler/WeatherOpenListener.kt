package app.home.handler

import android.content.Intent
import android.view.View
import com.galrozo.weather2sdk.ui.Weather2sdkActivity

object WeatherOpenListener : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        context.startActivity(Intent(context, Weather2sdkActivity::class.java))
    }
}
