/*
 * Binds WeatherIndex entries into data-bound life-index rows, each with a name, info text and an
 * optional icon resource.
 */
package com.galrozo.weather2sdk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.bean.WeatherIndex
import com.galrozo.weather2sdk.databinding.Weather2sdkItemWeatherLifeBinding

/**
 * The default argument lets callers create the adapter empty and fill it later, including from
 * Java through the generated overload.
 */
class LifeAdapter @JvmOverloads constructor(
    data: MutableList<WeatherIndex> = mutableListOf()
) : BaseQuickAdapter<WeatherIndex, BaseDataBindingHolder<Weather2sdkItemWeatherLifeBinding>>(R.layout.weather2sdk_item_weather_life, data) {

    override fun convert(holder: BaseDataBindingHolder<Weather2sdkItemWeatherLifeBinding>, item: WeatherIndex) {
        val binding: Weather2sdkItemWeatherLifeBinding? = holder.dataBinding
        binding?.tvInfo?.text = item.info
        binding?.tvName?.text = item.name
        // A zero img clears the image instead of leaving the previous row's icon in place.
        if (item.img != 0)
            binding?.ivImg?.setImageResource(item.img)
        else
            binding?.ivImg?.setImageDrawable(null)
    }
}
