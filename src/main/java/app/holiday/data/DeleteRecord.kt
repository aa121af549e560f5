/*
 * Deletes the record through the dao on subscribe and emits the returned Int once; a null record
 * throws, which Observable.create turns into onError.
 */
package app.holiday.data

import com.galrozo.dalnevan2.bean.ThingsRecord
import dalnevan.things.db.ThingsRecordDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DeleteRecord(private val dao: ThingsRecordDao, private val record: ThingsRecord?) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        val code = dao.delete(record!!)
        emitter.onNext(code)
    }

}
