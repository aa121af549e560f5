/*
 * Receives the Int emitted by DeleteRecord and passes it to the store's delete; errors and
 * completion are ignored, and a null store makes it inert.
 */
package app.holiday.data

import dalnevan.things.store.ThingsRecordStore
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeleteRecordObserver(private val callback: ThingsRecordStore?) : Observer<Int> {
    override fun onSubscribe(d: Disposable) {
    }
    
    override fun onNext(value: Int) {
        callback?.delete(value)
    }
    
    override fun onError(e: Throwable) {
    }
    
    override fun onComplete() {
    }

}
