/*
 * Lists search results as "province-cityName" text. Every occurrence of the row's search text is
 * wrapped in a coloured font tag, and the result is rendered as HTML.
 */
package com.galrozo.weather2sdk.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.bean.CityItem
import com.galrozo.weather2sdk.databinding.Weather2sdkItemSearchCityBinding

class SearchCityAdapter(data: MutableList<CityItem>) :
    BaseQuickAdapter<CityItem, BaseDataBindingHolder<Weather2sdkItemSearchCityBinding>>(R.layout.weather2sdk_item_search_city, data) {
    override fun convert(holder: BaseDataBindingHolder<Weather2sdkItemSearchCityBinding>, item: CityItem) {
        val binding: Weather2sdkItemSearchCityBinding? =
            holder.dataBinding
        binding?.tvCity?.let {
            // A null searchText becomes empty, which takes the plain-text branch below.
            val search = item.searchText.orEmpty()
            val allCity = "${item.province}-${item.cityName}"
            // Highlight the searched text inside the city name
            it.text = if (search.isBlank())
                allCity
            else
                Html.fromHtml(
                    allCity.replace(
                        search,
                        """<font color='#3C7041'>$search</font>"""
                    ),
                    Html.FROM_HTML_MODE_LEGACY
                )
        }
    }
}
