/*
 * Deletes the current user's records in one category, then the category record itself, closes the
 * database and finishes the screen. Its DAO calls block, so the caller runs it on an IO
 * dispatcher.
 */
package app.dalnevan.ui.actions

import dalnevan.things.db.ThingsRecordDao
import dalnevan.things.db.TypreRecordDao
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.TypeAddActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除某个类别下所有事务
 */
class DeleteTypeAllAction(
    private val thingsDao: ThingsRecordDao,
    private val activity: TypeAddActivity,
    private val database: ThingsDataBase,
    private val loginUid: String,
    private val classify: String,
    private val typeDao: TypreRecordDao
) {
    suspend fun run() {
        // Records are matched on both user id and category name, and the matches are also kept on
        // the activity.
        activity.thingsRecords =
            thingsDao.all.filter { it.userId == loginUid }.filter { it.classify == classify }
        for (it in activity.thingsRecords) {
            thingsDao.delete(it)
        }
        activity.editRecord?.let { typeDao.delete(it) }
        // Closed only after both DAOs are done, since they come from this database.
        database.close()
        // finish touches the UI, so it is switched to the main thread after all deletes.
        withContext(Dispatchers.Main) {
            activity.finish()
        }
    }
}
