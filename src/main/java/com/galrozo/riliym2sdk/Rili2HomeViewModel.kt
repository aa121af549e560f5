/*
 * Fetches "on this day in history" events for a month and day over HTTP and publishes them through
 * eventsLiveData. The response is a wrapper whose "content" is itself a JSON string, so it is
 * parsed twice before the "result" array is mapped to Rili2HistoryEvent. Errors and parse failures
 * post an empty list. currentMonth and currentDay hold today's date from construction.
 */
package com.galrozo.riliym2sdk

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.net.callback.HttpStringCallback
import app.net.callback.StringCallback
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.svkj.basemvvm.base.BaseViewModel
import com.galrozo.riliym2sdk.bean.Rili2HistoryEvent
import java.util.ArrayList
import java.util.Calendar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class Rili2HomeViewModel(application: Application) : BaseViewModel(application) {
    val weatherJson = MutableLiveData<String>()
    val eventsLiveData = MutableLiveData<List<Rili2HistoryEvent>>()
    var currentMonth: Int
    var currentDay: Int

    init {
        val today = Calendar.getInstance()
        today.get(Calendar.YEAR)
        currentMonth = today.get(Calendar.MONTH) + 1
        currentDay = today.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * The parameters shadow the properties of the same name; the query and setDayOfMonth both use
     * the parameters.
     */
    fun loadHistoryEvents(currentMonth: Int, currentDay: Int) {
        // A new list for each call, captured by the callback and posted whole once parsing ends.
        val eventList: MutableList<Rili2HistoryEvent> = ArrayList()
        val callback: StringCallback = object : StringCallback {
            override fun onError(e: Exception) {
                e.printStackTrace()
                // postValue is used because it may be called from any thread.
                eventsLiveData.postValue(emptyList())
            }

            override fun onSuccess(jsonData: String) {
                Log.d("TAG", "onSuccess: $jsonData")
                try {
                    val gson = Gson()
                    val mainObject = JsonParser().parse(jsonData).asJsonObject
                    val errorCode = mainObject["code"].asInt
                    // Only code 100 adds events; any other code posts the still-empty list.
                    if (errorCode == 100) {
                        val contentValue = mainObject["content"].asJsonPrimitive
                        val contentStr = contentValue.asString
                        val contentObject = JsonParser().parse(contentStr).asJsonObject
                        val resultArray = contentObject["result"].asJsonArray
                        for (i in 0 until resultArray.size()) {
                            val objectData = resultArray[i]
                            val eventModel: Rili2HistoryEvent = gson.fromJson(objectData, Rili2HistoryEvent::class.java)
                            eventList.add(eventModel)
                            // Month and day are joined with no separator, so month 3 and day 15
                            // give "315".
                            eventModel.setDayOfMonth("" + currentMonth + currentDay)
                        }
                    } else {
                        mainObject["reason"].asString
                    }
                    eventsLiveData.postValue(eventList)
                } catch (e: Exception) {
                    Log.d("TAG", "onSuccess: " + e.message)
                    e.printStackTrace()
                    eventsLiveData.postValue(emptyList())
                }
            }
        }

        val okHttpClient = OkHttpClient()
        val baseUrl: HttpUrl.Builder =
            System.getProperty("rili.historytoday.url", "http://203.0.113.10:9007/api/dataplatform/rl/getHisDay").toHttpUrl()
                .newBuilder()
        // The date is sent as "month/day" with no zero padding, for example "3/5".
        baseUrl.addQueryParameter("dateStr", currentMonth.toString() + "/" + currentDay)
        val request = Request.Builder()
            .url(baseUrl.build())
            .build()
        // enqueue runs the request asynchronously and returns at once; results arrive only through
        // the callback.
        okHttpClient.newCall(request).enqueue(HttpStringCallback(callback))
    }

}
