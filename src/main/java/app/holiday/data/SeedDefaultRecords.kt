/*
 * Inserts two default records for the current user, but only when the database holds none of that
 * user's records yet. It runs on whatever thread subscribes it, reads all rows through the dao,
 * filters them by user id, and either completes at once or inserts the records and then completes.
 * It never emits a value, so callers learn the outcome only from onComplete or onError.
 */
package app.holiday.data

import android.content.Context
import android.os.Build
import android.util.Log
import app.AppGlobals
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.ThingsRecord
import dalnevan.things.db.ThingsRecordDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.time.LocalDate
import java.time.ZoneOffset

class SeedDefaultRecords(
    private val dao: ThingsRecordDao,
    private val context: Context
) : ObservableOnSubscribe<Unit> {
    override fun subscribe(emitter: ObservableEmitter<Unit>) {
        // Loads every row for every user; the loop keeps only rows whose user id matches the
        // current one.
        val localArrayList = dao.all
        var localRecords = ArrayList<ThingsRecord>()
        for (localRecord in localArrayList) {
            // A missing userIdProvider or a null id means "", the id the records below are saved
            // under.
            if (localRecord.userId == (AppGlobals.userIdProvider?.getUserId(context) ?: "")) {
                localRecords.add(localRecord)
            }
        }
        // A single existing row for this user counts as already seeded, so a user who has records
        // never gets the defaults again.
        if (localRecords.size > 0) {
            Log.d("TAG", "节日表已有数据，跳过初始化")
            emitter.onComplete()

        } else  {
            // java.time needs API 26; on older devices nothing is inserted, but the stream still
            // completes below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val today = LocalDate.now()
                // Targets the first of May this year; if that day has already passed, it rolls to
                // next year, while on the day itself isBefore is false and this year is kept.
                var labourDate = today.withMonth(5).withDayOfMonth(1)
                if (labourDate.isBefore(today)) {
                    labourDate = labourDate.plusYears(1)
                }
                // Midnight of that date at the fixed UTC+8 offset, as epoch milliseconds,
                // regardless of the device time zone.
                val labourTimestamp =
                    labourDate
                        .atStartOfDay()
                        .toInstant(ZoneOffset.ofHours(8))
                        .toEpochMilli()
    
                val labourRecord = ThingsRecord()
                labourRecord.time = labourTimestamp
                labourRecord.things = "劳动节"
                labourRecord.classify = "节日"
                labourRecord.thinhgsSrc = R.drawable.dalnevan2_bg4_type_list
                labourRecord.restart = 1
                labourRecord.top = true
                // The user id is read again rather than reused from the filter; a null id or no
                // provider stores the empty string, matching the filter above.
                var id = AppGlobals.userIdProvider?.getUserId(context)
                if(id == null) id = ""
                labourRecord.userId = id
                // Each insert is separate, so if the second one throws, the first row stays and
                // the exception reaches onError.
                dao.insert(labourRecord)

                Log.d("TAG", "初始化插入劳动节数据")
    
                // The same rollover rule applies to the tenth of February, so the two records can
                // fall in different years.
                var springDate = today.withMonth(2).withDayOfMonth(10)
                if (springDate.isBefore(today)) {
                    springDate = springDate.plusYears(1)
                }
                val springTimestamp =
                    springDate
                        .atStartOfDay()
                        .toInstant(ZoneOffset.ofHours(8))
                        .toEpochMilli()
    
                val springRecord = ThingsRecord()
                springRecord.time = springTimestamp
                springRecord.things = "春节"
                springRecord.classify = "节日"
                springRecord.restart = 1
                springRecord.thinhgsSrc = R.drawable.dalnevan2_bg4_type_list
                springRecord.top = false
                id = AppGlobals.userIdProvider?.getUserId(context)
                if(id == null) id = ""
                springRecord.userId = id
                dao.insert(springRecord)

                Log.d("TAG", "初始化插入春节数据")
            }
            // Completes even when the API check skipped both inserts.
            emitter.onComplete()
        }
    }
}
