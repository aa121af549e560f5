/*
 * Shows hourly forecast rows from WeatherHourInfo items through data binding: a time label,
 * weather text, the degree with a Celsius sign, and an icon resource.
 */
package com.galrozo.weather2sdk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.bean.WeatherHourInfo
import com.galrozo.weather2sdk.databinding.Weather2sdkItemWeatherHourBinding

class HourAdapter @JvmOverloads constructor(
    data: MutableList<WeatherHourInfo> = mutableListOf()
) : BaseQuickAdapter<WeatherHourInfo, BaseDataBindingHolder<Weather2sdkItemWeatherHourBinding>>(R.layout.weather2sdk_item_weather_hour, data) {

    override fun convert(holder: BaseDataBindingHolder<Weather2sdkItemWeatherHourBinding>, item: WeatherHourInfo) {
        val binding: Weather2sdkItemWeatherHourBinding? =
            holder.dataBinding
        binding?.tvDate?.text = item.dateStr
        binding?.tvWeather?.text = item.weather
        binding?.tvDegree?.text = "${item.degree}℃"
        // An img of 0 means no icon, and the drawable is cleared so a recycled row shows none.
        if (item.img != 0)
            binding?.ivImg?.setImageResource(item.img)
        else
            binding?.ivImg?.setImageDrawable(null)
    }
}
