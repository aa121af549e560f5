/*
 * Binds one row per forecast day. The first row is labelled as today and the later rows get
 * weekday names counted on from the current weekday. Each row shows the date, weather text,
 * temperature range, wind direction and an icon looked up by weather code.
 */
package com.galrozo.weather2sdk.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.bean.WeatherDayInfo
import app.weather.WeatherTables
import java.text.SimpleDateFormat
import java.util.Calendar

class DayWeatherAdapter :
    BaseQuickAdapter<WeatherDayInfo, BaseViewHolder>(R.layout.weather2sdk_item_day_weather) {
    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so this holds 0 for Sunday through 6 for
     * Saturday; it is read once, when the adapter is created.
     */
    private var todayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
    override fun convert(holder: BaseViewHolder, item: WeatherDayInfo) {
        val pos = holder.bindingAdapterPosition
        // A holder that is no longer bound to an adapter position reports -1, so binding is
        // skipped.
        if (pos == -1)
            return
        val llRoot: LinearLayout = holder.getView(R.id.llRoot)
        val tvDayStr: TextView = holder.getView(R.id.tvDayStr)
        val tvDate: TextView = holder.getView(R.id.tvDate)
        val ivWeatherImg: ImageView = holder.getView(R.id.ivWeatherImg)
        val tvWeatherStr: TextView = holder.getView(R.id.tvWeatherStr)
        val tvWeatherNumMinMax: TextView = holder.getView(R.id.tvWeatherNumMinMax)
        val tvWeatherQuality: TextView = holder.getView(R.id.tvWeatherQuality)
        // The row position is added to today's index and wrapped around. For example, on Friday
        // (5), row 3 gives 8 % size, which is 1 if the names table has 7 entries.
        val weekDayIndex = (pos + todayIndex) % WeatherTables.weekDayNames.size
        tvDayStr.text = if (pos == 0) "今天" else "周${WeatherTables.weekDayNames.getOrNull(weekDayIndex).orEmpty()}"
        // Sunday and Saturday are highlighted
        val dayColor = if (weekDayIndex == 0 || weekDayIndex == 6) "#FF6461" else "#1F2326"
        tvDayStr.setTextColor(Color.parseColor(dayColor))
        // A null time falls back to a fixed date string; a time not in yyyy-MM-dd form makes parse
        // throw a ParseException.
        val date = SimpleDateFormat("yyyy-MM-dd").parse(item.time ?: "2025-04-10")
        val dateStr = SimpleDateFormat("MM/dd").format(date)
        tvDate.text = dateStr
        tvWeatherStr.text = item.day_weather.orEmpty()
        tvWeatherNumMinMax.text = "${item.min_degree}~${item.max_degree}℃"
        tvWeatherQuality.text = item.day_wind_direction.orEmpty()
        // Codes missing from the icon table map to 0, and the image is then cleared so a recycled
        // row does not keep an old icon.
        val id = WeatherTables.weatherIcons[item.day_weather_code.orEmpty()] ?: 0
        if (id != 0)
            ivWeatherImg.setImageResource(id)
        else
            ivWeatherImg.setImageDrawable(null)
        // The today row gets a tinted background, and other rows are reset to white because views
        // are recycled.
        llRoot.setBackgroundColor(Color.parseColor(if (pos == 0) "#E5F3FF" else "#FFFFFF"))
    }
}
