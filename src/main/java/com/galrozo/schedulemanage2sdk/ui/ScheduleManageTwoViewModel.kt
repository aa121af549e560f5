/*
 * Loads one day's schedule entries from a shared Room database for the calling screen.
 * getListByDate runs the query on the IO dispatcher, then posts the list to listLiveData on the
 * main thread. The list is paired with a flag that flips on every post.
 */
package com.galrozo.schedulemanage2sdk.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.svkj.basemvvm.base.BaseViewModel
import com.galrozo.schedulemanage2sdk.bean.ScheduleManageTwoInfo
import com.galrozo.schedulemanage2sdk.database.ScheduleManageTwoAppDataBase
import app.core.getUserTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import schedule.ScheduleRegistry
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date

class ScheduleManageTwoViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * The Boolean flips on each post, starting from false, so the first result carries true and
     * the second false. This makes successive values differ even when the lists are equal.
     */
    val listLiveData =
        MutableLiveData<Pair<Boolean, List<ScheduleManageTwoInfo>>>(Pair(false, emptyList()))
    /**
     * Set to the requested time as soon as getListByDate launches its work, before the query
     * completes.
     */
    var lastQueryTime = System.currentTimeMillis()

    // Shared database instance, created once with double-checked locking
    val database: ScheduleManageTwoAppDataBase =
        ScheduleManageTwoAppDataBase.instance ?: synchronized(ScheduleManageTwoAppDataBase) {
            ScheduleManageTwoAppDataBase.instance ?: Room.databaseBuilder(
                application.applicationContext,
                ScheduleManageTwoAppDataBase::class.java,
                "schedulemanagetwo_database"
            ).build().also { ScheduleManageTwoAppDataBase.instance = it }
        }
    val dao = database.scheduleInfoDao()

    fun getListByDate(st: Long) {
        viewModelScope.launch(Dispatchers.IO) {

            val date = Date(st)

            // Stays empty unless a registry listener is set, and also when getUserTag returns
            // null.
            var userTag = ""
            if (ScheduleRegistry.listener != null) {
                userTag = getUserTag(getApplication<Application>())?: ""
            }

            // Start and end of that day in Shanghai time
            val s = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(date.time),
                ZoneId.of("Asia/Shanghai")
            )
                .withHour(0).withMinute(0).withSecond(0).withNano(0)
                .toInstant(ZoneOffset.of("+8")).toEpochMilli()

            // The bounds span one day minus a millisecond: e - s is 86,399,999. The fixed +8
            // offset matches the Shanghai zone used to pick the day.
            val e = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(date.time),
                ZoneId.of("Asia/Shanghai")
            )
                .withHour(23).withMinute(59).withSecond(59).withNano(999000000)
                .toInstant(ZoneOffset.of("+8")).toEpochMilli()

            val queryByDay = dao.queryByDay(
                userTag,
                s,
                e,
            )

            // LiveData.value must be set on the main thread, so the result is handed back there.
            viewModelScope.launch(Dispatchers.Main) {
                listLiveData.value = Pair(!(listLiveData.value?.first ?: false), queryByDay)
            }
        }
        lastQueryTime = st
    }
}
