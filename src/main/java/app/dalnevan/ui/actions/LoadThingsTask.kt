/*
 * Runnable that loads the logged-in user's records and keeps only the fragment's current category
 * unless it is "全部". It then posts UpdateDaoUiTask with the result through ThreadHelper. Its Room
 * query blocks, so it must not run on the main thread.
 */
package app.dalnevan.ui.actions

import androidx.room.Room
import app.common.core.util.thread.main.executor.ThreadHelper
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.Dao2Fragment

/**
 * 加载事务数据任务
 */
class LoadThingsTask(
    private val fragment: Dao2Fragment,
    private val loginUid: String
) : Runnable {
    override fun run() {
        val db = Room.databaseBuilder(
            fragment.requireContext(),
            ThingsDataBase::class.java,
            "thingsData"
        ).build()
        
        val allRecords = db.thingsDao().all.filter { it.userId == loginUid }.toMutableList()
        db.close()
        
        // "全部" means no category filter; any other value keeps only records whose classify equals
        // it.
        if (fragment.currentFilter != "全部") {
            allRecords.removeAll { it.classify != fragment.currentFilter }
        }
        
        ThreadHelper.post(UpdateDaoUiTask(fragment, allRecords))
    }
}
