/*
 * Forwards the Long produced by InsertRecord to the store's insert; with a null store nothing
 * happens, and the onError and onComplete handlers are empty.
 */
package app.holiday.data

import dalnevan.things.store.ThingsRecordStore
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class InsertRecordObserver(private val callback: ThingsRecordStore?) : Observer<Long> {
        override fun onSubscribe(d: Disposable) {
        }
        
        override fun onNext(value: Long) {
            callback?.insert(value)
        }

        override fun onError(e: Throwable) {
        }
        
        override fun onComplete() {
        }

    }
