package com.dalderex.sywysrf.invoice7.ui.home

import android.os.Looper
import com.dalderex.sywysrf.invoice7.room.MyRoomDatabase
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Shared by the invoice screen tests: a fresh database per test and waiting for IO → main work. */
object InvoiceTestSupport {
    fun freshDatabase(): MyRoomDatabase {
        MyRoomDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        return MyRoomDatabase.getDatabase(RuntimeEnvironment.getApplication())
    }

    /** Room refuses the main thread; test set-up and checks run their queries on another one. */
    fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
