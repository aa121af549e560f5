/*
 * Writes each CityItem's cityName into a data-bound hot-city row. If the holder has no binding,
 * nothing is set.
 */
package com.galrozo.weather2sdk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.bean.CityItem
import com.galrozo.weather2sdk.databinding.Weather2sdkItemHotCityBinding

class HotCityAdapter(data: MutableList<CityItem>) :
    BaseQuickAdapter<CityItem, BaseDataBindingHolder<Weather2sdkItemHotCityBinding>>(R.layout.weather2sdk_item_hot_city, data) {
    override fun convert(holder: BaseDataBindingHolder<Weather2sdkItemHotCityBinding>, item: CityItem) {
        val binding: Weather2sdkItemHotCityBinding? = holder.dataBinding
        binding?.tvCityName?.text = item.cityName
    }
}
