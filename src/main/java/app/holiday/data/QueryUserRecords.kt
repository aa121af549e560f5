package app.holiday.data

import android.util.Log
import app.AppGlobals
import com.galrozo.dalnevan2.bean.ThingsRecord
import dalnevan.things.db.ThingsRecordDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the records that belong to the current user, comparing each record's userId with the
 * provider's id for the application context.
 */
class QueryUserRecords(
    private val dao: ThingsRecordDao
) : ObservableOnSubscribe<List<ThingsRecord>> {
    override fun subscribe(emitter: ObservableEmitter<List<ThingsRecord>>) {
        val records = dao.all
        val userRecords = ArrayList<ThingsRecord>()
        for (record in records) {
            // AppGlobals.application must be set before subscribing. A missing userIdProvider or a
            // null id means "", the id records are saved under then.
            if (record.userId != (AppGlobals.userIdProvider?.getUserId(AppGlobals.application!!) ?: "")) {
                continue
            }
            userRecords.add(record)
        }
        Log.d("TAG", "subscribe: " + userRecords)
        // Emits one list, possibly empty, and sends no onComplete after it.
        emitter.onNext(userRecords)
    }
}
