/*
 * Deletes the record being edited in Add2NewActivity once the delete dialog is confirmed. It opens
 * the thingsData Room database and wraps the DAO and the record in DeleteRecord as an Observable
 * source. It then runs that source on the io scheduler and passes the outcome through
 * DeleteRecordObserver to DeleteResultCallback, along with the database.
 */
package app.dalnevan.ui.actions

import androidx.room.Room
import app.holiday.data.DeleteRecord
import app.holiday.data.DeleteRecordObserver
import com.galrozo.dalnevan2.dialog.DialogDeletec
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.Add2NewActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeleteEventConfirmListener(private val activity: Add2NewActivity) : DialogDeletec.ConfirmListener {

    override fun onConfirm() {
        // Nothing happens when no record is loaded.
        activity.editingRecord?.let { currentRecord ->
            // 数据库
            val thingsDataBase = Room.databaseBuilder(activity, ThingsDataBase::class.java, "thingsData").build()
            val thingsDao = thingsDataBase.thingsDao()
            // A null DAO leaves deleteRecord null, so the safe-call chain never subscribes.
            val deleteRecord = thingsDao?.let { DeleteRecord(it, currentRecord) }
            deleteRecord?.let {
                // The delete runs on the io scheduler; the result comes back on the main thread.
                Observable.create(it)
            }?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(DeleteRecordObserver(DeleteResultCallback(activity, thingsDataBase)))
        }
    }
}
