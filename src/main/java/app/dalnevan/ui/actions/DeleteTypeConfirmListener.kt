/*
 * Confirm handler for the delete dialog: it opens the things database, resolves the user and the
 * category being edited, and launches DeleteTypeAllAction on an IO coroutine in the activity's
 * view model scope.
 */
package app.dalnevan.ui.actions

import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.AppGlobals
import com.galrozo.dalnevan2.dialog.DialogDeletec
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.TypeAddActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteTypeConfirmListener(private val activity: TypeAddActivity) :
    DialogDeletec.ConfirmListener {
    override fun onConfirm() {
        val db =
            Room.databaseBuilder(activity, ThingsDataBase::class.java, "thingsData")
                .build()
        val thingsDao = db.thingsDao()
        val typeDao = db.typeDao()
        // Falls back to an empty id when no global callback is registered.
        val userId = AppGlobals.callback?.getUserId(activity) ?: ""
        // Returns without launching anything when the activity has no record being edited or its
        // name is null.
        val classify = activity.editRecord?.nameType ?: return
        // Room rejects queries on the main thread by default, and viewModelScope cancels this work
        // when the view model is cleared.
        activity.mViewModel.viewModelScope.launch(Dispatchers.IO) {
            DeleteTypeAllAction(thingsDao, activity, db, userId, classify, typeDao).run()
        }
    }
}
