/*
 * Shows a weather screen for one city: current conditions with an animation and icon, a Gregorian
 * and lunar date line, wind, humidity, pressure, life indices, a 24-slot hourly strip and up to
 * seven daily forecasts. Setup builds the three lists, then either locates the device (when
 * location permission is held) or loads the default city directly. Location results, the
 * permission callback and the city picker all set province and cityName and then call loadWeather,
 * which pushes every value into the view model and adapters. The lists' adapters must be assigned
 * in initView before any weather response arrives.
 */
package com.galrozo.weather2sdk.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.svkj.basemvvm.base.MvvmFragment
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.yanzhenjie.permission.AndPermission
import com.dalderex.sywysrf.R
import com.galrozo.weather2sdk.adapter.DayWeatherAdapter
import com.galrozo.weather2sdk.adapter.HourAdapter
import com.galrozo.weather2sdk.adapter.LifeAdapter
import com.galrozo.weather2sdk.bean.CityItem
import com.galrozo.weather2sdk.bean.WeatherDayInfo
import com.galrozo.weather2sdk.bean.WeatherHourInfo
import com.galrozo.weather2sdk.bean.WeatherInfo
import com.galrozo.weather2sdk.databinding.Weather2sdkFragmentBinding
import h.d0.tipui.city.AddCityClickListener
import h.d0.tipui.city.EmptyItemClickListener
import h.d0.tipui.city.LocationPermissionClickListener
import app.weather.sdk.util.LunarDate
import app.weather.sdk.util.LunarTables
import app.weather.WeatherTables
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class Weather2sdkFragment @JvmOverloads constructor(
    val hideBack: Boolean = true
) : MvvmFragment<Weather2sdkFragmentBinding, Weather2sdkViewModel>() {

    override fun getLayoutId() = R.layout.weather2sdk_fragment

    override fun getBindingVariable() = 10

    /**
     * The add-city and location-permission listeners receive this fragment; the back image
     * finishes the whole host activity, not just this fragment.
     */
    override fun initListeners() {
        mViewDataBinding.textFour.setOnClickListener(AddCityClickListener(this))
        mViewDataBinding.textTwo.setOnClickListener(LocationPermissionClickListener(this))
        mViewDataBinding.imgBack.setOnClickListener { requireActivity().finish() }
    }

    override fun initData() {}

    override fun initView(view: View) {
        mViewDataBinding.imgBack.visibility = if (hideBack) View.GONE else View.VISIBLE

        // The hourly strip scrolls horizontally, the life indices sit in a four-column grid, and
        // the daily forecast is a plain vertical list.
        mViewDataBinding.recyclerFirst.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        hourAdapter = HourAdapter().apply {
            setOnItemClickListener(EmptyItemClickListener)
        }
        mViewDataBinding.recyclerFirst.adapter = hourAdapter

        mViewDataBinding.recyclerSecond.layoutManager = GridLayoutManager(requireContext(), 4)
        lifeAdapter = LifeAdapter().apply {
            setOnItemClickListener(EmptyItemClickListener)
        }
        mViewDataBinding.recyclerSecond.adapter = lifeAdapter

        mViewDataBinding.recyclerThird.layoutManager = LinearLayoutManager(requireContext())
        dayAdapter = DayWeatherAdapter()
        mViewDataBinding.recyclerThird.adapter = dayAdapter


        // With either location permission the city comes from a location fix; without it the
        // default province and city fields are used as they stand.
        val hasLocationPermission = AndPermission.hasPermissions(
            requireContext(),
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        )
        if (hasLocationPermission) {
            requestLocation()
        } else {
            loadWeather()
        }
        // The loading view is shown here and hidden only inside loadWeather's callback, on both
        // success and failure.
        mViewDataBinding.loadingView.visibility = View.VISIBLE
        mViewDataBinding.loadingView.isLoading(true)
    }

    /**
     * Assigned in initView and refilled through setNewInstance on each successful load.
     */
    lateinit var hourAdapter: HourAdapter
    lateinit var lifeAdapter: LifeAdapter
    lateinit var dayAdapter: DayWeatherAdapter

    override fun createViewModel(): Weather2sdkViewModel {
        return provideViewModel(Weather2sdkViewModel::class.java)
    }

    /**
     * Holds the last successful response; a failed load leaves the previous value in place.
     */
    var weatherInfo: WeatherInfo? = null

    /**
     * Default province and city, overwritten by a location fix, by the city picker result, and
     * reset to these defaults whenever locating or picking fails.
     */
    var province: String = "北京市"
    var cityName: String = "北京市"


    private fun loadWeather() {
        // The fields are copied at call time, so the city label set when this response arrives
        // matches the request even if the fields change meanwhile.
        val province = this.province
        val cityName = this.cityName

        WeatherTables.requestWeather(province, cityName) { weatherInfo ->
            if (!isAdded) return@requestWeather
            mViewDataBinding.scroll.visibility = if (weatherInfo != null) View.VISIBLE else View.GONE

            // On failure the content is hidden and the city label turns into a retry prompt drawn
            // in dark text.
            if (weatherInfo == null) {
                mViewDataBinding.loadingView.visibility = View.GONE
                mViewModel?.cityText?.value = "获取失败，请点击重试"
                mViewDataBinding.textFour.setTextColor(Color.parseColor("#181818"))
            } else {
                this.weatherInfo = weatherInfo
                mViewModel?.apply {
                    cityText.value = cityName

                    mViewDataBinding.textFour.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    mViewDataBinding.loadingView.isLoading(false)
                    mViewDataBinding.loadingView.visibility = View.GONE

                    val weatherCode = weatherInfo.observe?.weather_code ?: "00"

                    // Animation entries have the form folder-file: the part before the dash is the
                    // image assets folder and the part after it is the animation file. Unknown
                    // codes fall back to the entry for "00", and runCatching lets the rest of the
                    // update go on if loading fails.
                    runCatching {
                        mViewDataBinding.lottieView.apply {
                            cancelAnimation()
                            val path = WeatherTables.lottieAnimations[weatherCode]
                                ?: WeatherTables.lottieAnimations["00"]!!
                            setImageAssetsFolder(path.split("-")[0])
                            setAnimation(path.split("-")[1])
                            playAnimation()
                        }
                    }

                    // An unknown code leaves the current icon unchanged, while a table value of 0
                    // clears it to null.
                    val iconRes = WeatherTables.weatherIcons[weatherCode]
                    iconRes?.let {
                        weatherIcon.value = if (it != 0) {
                            ContextCompat.getDrawable(requireContext(), it)
                        } else {
                            null
                        }
                    }

                    weatherText.value = "${weatherInfo.observe?.weather} ${weatherInfo.observe?.degree}℃"

                    // Without an update time the current time is formatted in the same
                    // yyyyMMddHHmm pattern, so the parse that follows reads either source.
                    val updateTime = weatherInfo.observe?.update_time
                        ?: SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(
                            Date()
                        )
                    val date = SimpleDateFormat("yyyyMMddHHmm").parse(updateTime)
                    val format: String = SimpleDateFormat("yyyy年MM月dd日").format(date)

                    val time: Long = date.getTime()
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = time
                    // Each lunar table entry starts at 1899 and packs the day of year of the
                    // lunar new year (low 8 bits), the leap month (bits 8-11) and the month lengths.
                    val lunarInfo = LunarTables.lunarInfo
                    var supported = false
                    // The date is supported only when its year has a table entry and the lunar
                    // year it falls in is not before 1899; for example, a date in early 1899 that
                    // precedes that year's lunar new year would belong to 1898 and is rejected.
                    try {
                        val year = calendar.get(Calendar.YEAR)
                        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR) - 1
                        val index = year - 1899
                        if (index >= 0 && index < lunarInfo.size &&
                            (if ((lunarInfo[index] and 0xff) > dayOfYear) year - 1 else year) >= 1899
                        ) {
                            supported = true
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    var lunar: LunarDate? = null
                    if (supported) {
                        var year = calendar.get(Calendar.YEAR)
                        val hour = calendar.get(Calendar.HOUR_OF_DAY)
                        var dayOfYear = calendar.get(Calendar.DAY_OF_YEAR) - 1
                        var info = lunarInfo[year - 1899]
                        var newYearDay = info and 0xff
                        // For example, with the new year on day 30 (0-based), 15 January is day
                        // 14, so the previous year's entry is used and 365 (366 if that previous
                        // year is leap) is added, giving day 379 of the lunar year's Gregorian
                        // start year.
                        if (newYearDay > dayOfYear) {
                            // The date lies before this year's lunar new year
                            year--
                            val gregorian = GregorianCalendar()
                            gregorian.set(Calendar.YEAR, year)
                            dayOfYear += (if (gregorian.isLeapYear(year)) 1 else 0) + 365
                            info = lunarInfo[year - 1899]
                            newYearDay = info and 0xff
                        }
                        // remaining is the 1-based day count since the lunar new year; with the
                        // new year on day 30 and the date on day 40 it is 11.
                        var remaining = dayOfYear - newYearDay + 1
                        val leapMonth = info shr 8 and 0xf
                        val monthCount = if (leapMonth > 0) 13 else 12
                        var month = 0
                        var isLeap = false
                        var day = 0
                        var monthIndex = 0
                        while (monthIndex < monthCount) {
                            // Regular months take their length bit from bit 24 down to bit 13
                            // (month 1 at 24, month 12 at 13). The leap month, which follows month
                            // leapMonth, takes bit 12, and every later slot is shifted by one so
                            // that it still reads its own regular month's bit.
                            val monthBits = if (leapMonth in 1..monthIndex) {
                                if (monthIndex == leapMonth) info shr 12 else info shr (24 - monthIndex + 1)
                            } else {
                                info shr (24 - monthIndex)
                            }
                            // A set bit gives a 30-day month, a clear bit a 29-day month.
                            val monthDays = (monthBits and 1) + 29
                            remaining -= monthDays
                            // Continuing the example, 11 minus a first month of 29 days is -18, so
                            // day = -18 + 29 = 11 and month = 1. From the leap slot onward the
                            // month number is reduced by one, and the leap slot itself is marked
                            // isLeap with the number of the month it follows.
                            if (remaining <= 0) {
                                day = remaining + monthDays
                                month = monthIndex + 1
                                if (leapMonth in 1..monthIndex) {
                                    isLeap = monthIndex == leapMonth
                                    month--
                                }
                                break
                            }
                            monthIndex++
                        }
                        lunar = LunarDate(
                            year,
                            month,
                            isLeap,
                            day,
                            hour,
                            calendar.get(Calendar.MINUTE),
                            calendar.get(Calendar.SECOND)
                        )
                    }
                    dateText.value =
                        "$format | ${lunar?.yearName()}${lunar?.monthName()}${lunar?.let { LunarTables.dayNames[it.day - 1] }}"

                    windDirection.value = weatherInfo.observe?.wind_direction_name.toString()
                    windPower.value = "${weatherInfo.observe?.wind_power}级"
                    humidity.value = "${weatherInfo.observe?.humidity}%"
                    pressure.value = "${weatherInfo.observe?.pressure}hPa"

                    // Each life index item from the table is filled with the info stored under its
                    // key in the response's key map before the list is handed to the grid.
                    weatherInfo.index?.initKeyMap()
                    val lifeIndices = WeatherTables.lifeIndexes
                    lifeIndices.forEach { item ->
                        item.info = weatherInfo.index?.keyMap?.getValue(item.key)?.info
                    }
                    lifeAdapter.setNewInstance(lifeIndices.toMutableList())

                    val hourList = ArrayList<WeatherHourInfo>()
                    val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

                    // Slot 0 carries the fixed label for the current hour; later slots are
                    // labelled from the table at (currentHour + slot) % 24, so at hour 22 slot 3
                    // uses label 1. The forecast keys run from "1" to "24", and a slot with no
                    // entry keeps only its label.
                    for (slot in 0..23) {
                        val hourTime = if (slot == 0) {
                            "现在"
                        } else {
                            WeatherTables.hourLabels[(currentHour + slot) % 24]
                        }

                        val whInfo = WeatherHourInfo(hourTime)
                        val forecastInfo = weatherInfo.forecast_1h?.get((slot + 1).toString())
                        if (forecastInfo != null) {
                            whInfo.weather = forecastInfo.weather
                            whInfo.degree = forecastInfo.degree
                            whInfo.weather_code = forecastInfo.weather_code
                            whInfo.update_time = forecastInfo.update_time

                            val hourCode = forecastInfo.weather_code ?: "00"
                            whInfo.img = WeatherTables.weatherIcons[hourCode] ?: 0
                        }
                        hourList.add(whInfo)
                    }
                    hourAdapter.setNewInstance(hourList)

                    val dayList = ArrayList<WeatherDayInfo>()
                    (0..6).forEach { day ->
                        weatherInfo.forecast_24h?.get((day + 1).toString())?.let {
                            dayList.add(it)
                        }
                    }
                    dayAdapter.setNewInstance(dayList)

                }
            }
        }
    }


    /**
     * The location permission is now held: locate, then load that city's weather.
     */
    fun onLocationPermissionGranted() {
        requestLocation()
    }

    private fun requestLocation() {
        if (!isAdded) return

        // Both labels show the locating text until the single fix arrives or the request throws.
        mViewModel?.cityText?.value = "定位中"
        mViewModel?.locationText?.value = "定位中"

        try {
            TencentLocationManager.setUserAgreePrivacy(true)
            val mLocationClient =
                TencentLocationManager.getInstance(requireContext().applicationContext)

            val request = TencentLocationRequest.create()
            // A one-shot, network-first request at administrative-area level only needs to return
            // the province and city names. Delivering it on the main looper allows the LiveData
            // values to be set directly.
            request.isGpsFirst = false
            request.requestLevel = TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA
            mLocationClient.requestSingleFreshLocation(
                request,
                object : TencentLocationListener {
                    override fun onLocationChanged(
                        location: TencentLocation?,
                        error: Int,
                        reason: String?
                    ) {
                        if (!isAdded) return

                        // Each outcome ends in loadWeather: a successful fix uses its names (with
                        // an empty string for a missing one), and any error falls back to the
                        // default city with a failure notice.
                        if (error == TencentLocation.ERROR_OK && location != null) {

                            cityName = location.city ?: ""
                            province = location.province ?: ""
                            mViewModel?.locationText?.value = ""
                            loadWeather()
                        } else {
                            mViewModel?.locationText?.value = "定位失败"
                            province = "北京市"
                            cityName = "北京市"
                            loadWeather()
                        }
                    }

                    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                        if (!isAdded) return
                    }
                },
                Looper.getMainLooper()
            )
        } catch (e: Exception) {
            mViewModel?.locationText?.value = "定位异常"
            province = "北京市"
            cityName = "北京市"
            loadWeather()
        }
    }

    /**
     * Resuming or showing the fragment plays the animation, and hiding it pauses it.
     */
    fun toggleAnimation(play: Boolean) {
        if (play) {
            mViewDataBinding.lottieView.playAnimation()
        } else {
            mViewDataBinding.lottieView.pauseAnimation()
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        toggleAnimation(!hidden)
    }

    override fun onResume() {
        super.onResume()
        toggleAnimation(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isAdded) return

        val RESULT_CODE_CITY = 1234
        // Only a result with request code 1234 and RESULT_OK is handled; a missing or mistyped
        // selectCity extra falls back to the default province and city.
        if (requestCode == RESULT_CODE_CITY && resultCode == Activity.RESULT_OK) {
            val selected = data?.getSerializableExtra("selectCity") as? CityItem

            province = selected?.province ?: "北京市"
            cityName = selected?.cityName ?: "北京市"
            loadWeather()
        }
    }
}
