/*
 * Writes the changed record through the dao on subscribe and completes without emitting; a null
 * record throws and becomes onError instead.
 */
package app.holiday.data

import com.galrozo.dalnevan2.bean.ThingsRecord
import dalnevan.things.db.ThingsRecordDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UpdateRecord(
    private val dao: ThingsRecordDao,
    private val record: ThingsRecord?
) : ObservableOnSubscribe<Unit> {
    override fun subscribe(emitter: ObservableEmitter<Unit>) {
        dao.update(record!!)
        emitter.onComplete()
    }
}
