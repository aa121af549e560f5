/*
 * Inserts the record through the dao on subscribe, logs the Long the dao returns and emits it once
 * without completing; InsertRecordObserver hands that value to the store.
 */
package app.holiday.data

import android.util.Log
import com.galrozo.dalnevan2.bean.ThingsRecord
import dalnevan.things.db.ThingsRecordDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class InsertRecord(private val dao: ThingsRecordDao, private val record: ThingsRecord?):
    ObservableOnSubscribe<Long> {
        override fun subscribe(emitter: ObservableEmitter<Long>) {
            val insertCode = dao.insert(record!!)
    
            Log.d("TAG", "onNext: " + insertCode)
    
            emitter.onNext(insertCode)
        }
    }
