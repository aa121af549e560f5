package com.galrozo.dalnevan2.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.AppGlobals
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.room.ThingsDataBase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone

/** Shared steps of the countdown tests: the app's home time zone, a fresh list state, waiting for the module's threads. */
object Dalnevan2TestSupport {
    private var savedZone: TimeZone? = null

    fun setUp() {
        savedZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        Dao2Fragment.topRecordId = -1
        Dao2Fragment.linearLayoutMode = true
        Dao2CalenderActivity.linearLayoutMode = true
    }

    fun tearDown() {
        database?.close()
        database = null
        TimeZone.setDefault(savedZone)
    }

    val app get() = RuntimeEnvironment.getApplication()

    fun userId(): String = AppGlobals.userIdProvider?.getUserId(app) ?: ""

    private var database: ThingsDataBase? = null

    /** The app's database file, opened once per test. */
    fun db(): ThingsDataBase = database
        ?: Room.databaseBuilder(app, ThingsDataBase::class.java, "thingsData").allowMainThreadQueries().build()
            .also { database = it }

    /** Local midnight of today plus [days]. */
    fun dayMillis(days: Long): Long =
        LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    fun record(name: String, classify: String, days: Long, top: Boolean = false) = ThingsRecord().apply {
        things = name
        this.classify = classify
        time = dayMillis(days)
        this.top = top
        userId = userId()
    }

    /** Runs the main looper until [done] holds; the module loads on its own threads. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Lays a list out off screen and gives its row views. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
