/*
 * Runnable that reads the current user's categories from a short-lived database and posts
 * RefreshTypeListTask with them through ThreadHelper.
 */
package app.dalnevan.ui.actions

import androidx.room.Room
import app.common.core.util.thread.main.executor.ThreadHelper
import app.AppGlobals
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.Dao2Fragment

/**
 * 加载类型列表任务
 */
class LoadTypeListTask(private val fragment: Dao2Fragment) : Runnable {
    override fun run() {
        val context = fragment.requireContext()
        val db = Room.databaseBuilder(context, ThingsDataBase::class.java, "thingsData").build()
        // The finally block closes the database even if the query throws; the exception then
        // propagates and no refresh is posted.
        val typeList: List<TypreRecord> = try {
            val typeDao = db.typeDao()
            val userId = AppGlobals.callback?.getUserId(fragment.requireContext()) ?: ""
            typeDao.all.filter { it.userId == userId }
        } finally {
            db.close()
        }
        ThreadHelper.post(RefreshTypeListTask(typeList, fragment))
    }
}
