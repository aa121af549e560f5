/*
 * Reacts only to completion from UpdateRecord, asking the store to update with no payload; onNext
 * and onError do nothing.
 */
package app.holiday.data

import dalnevan.things.store.ThingsRecordStore
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class UpdateRecordObserver(
private val callback: ThingsRecordStore?
) : Observer<Unit> {
    override fun onSubscribe(d: Disposable) {}
    
    override fun onNext(value: Unit) {
    }
	
    override fun onError(e: Throwable) {}
    
    override fun onComplete() {
        callback?.update()
    }
}
