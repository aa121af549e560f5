/*
 * Loads the signed-in user's types, seeds five defaults when that user has none, recounts the
 * user's records per type and saves each count. It then posts the list through ThreadHelper as a
 * LoadTypeNamesRunnable for the fragment. Both DAOs return every user's rows, so filtering by
 * loginUid happens in memory. 全部 holds the total, and other types count records whose classify
 * equals their name.
 */
package app.dalnevan.ui.actions

import app.common.core.util.thread.main.executor.ThreadHelper
import dalnevan.things.db.ThingsRecordDao
import dalnevan.things.db.TypreRecordDao
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.Dao2Fragment

class TypeCountRefreshTask(
    private val typeNamesDao: TypreRecordDao, 
    private val thingsDao: ThingsRecordDao, 
    private val thingsDataBase: ThingsDataBase, 
    private val loginUid: String, 
    private val fragment: Dao2Fragment
) : Runnable {
    
    override fun run() {
        try {
            // 获取所有类型名称
            var allTypeNames = typeNamesDao.all.filter { it.userId == loginUid }
            
            // 如果类型列表为空，创建默认类型
            if (allTypeNames.isEmpty()) {
                // Seeding happens only when the filtered list is empty; each default is marked
                // isDefault and gets its own drawable.
                val type0 = TypreRecord().apply {
                    nameType = "全部"
                    isDefault = true
                    userId = loginUid
                    srcId = R.drawable.dalnevan2_bg1_type_list
                }
                typeNamesDao.insert(type0)
                
                val type1 = TypreRecord().apply {
                    nameType = "生活"
                    isDefault = true
                    userId = loginUid
                    srcId = R.drawable.dalnevan2_bg2_type_list
                }
                typeNamesDao.insert(type1)
                
                val type2 = TypreRecord().apply {
                    nameType = "学习"
                    isDefault = true
                    userId = loginUid
                    srcId = R.drawable.dalnevan2_bg3_type_list
                }
                typeNamesDao.insert(type2)
                
                val type3 = TypreRecord().apply {
                    nameType = "节日"
                    isDefault = true
                    userId = loginUid
                    srcId = R.drawable.dalnevan2_bg4_type_list
                }
                typeNamesDao.insert(type3)
                
                val type4 = TypreRecord().apply {
                    nameType = "工作"
                    isDefault = true
                    userId = loginUid
                    srcId = R.drawable.dalnevan2_bg5_type_list
                }
                typeNamesDao.insert(type4)
                
                // The list is built from the inserted objects rather than read back, so the loop
                // below counts and updates these instances.
                allTypeNames = listOf(type0, type1, type2, type3, type4)
            }
            
            // 获取所有事件记录
            val allThings = thingsDao.all.filter { it.userId == loginUid }
            
            // 更新每个类型的计数
            allTypeNames.forEach { typeRecord ->
                if (typeRecord.nameType == "全部") {
                    // Example: records classified 生活, 生活, 工作 give 全部 3, 生活 2, 工作 1, 学习 0 and 节日 0.
                    typeRecord.num = allThings.size
                } else {
                    typeRecord.num = allThings.count { it.classify == typeRecord.nameType }
                }
                // Every type is written back on each run, changed or not.
                typeNamesDao.update(typeRecord)
            }
            
            // 更新UI
            ThreadHelper.post(LoadTypeNamesRunnable(allTypeNames, fragment))
            
        } catch (e: Exception) {
            // An exception skips the post, so no list is delivered for that run.
            e.printStackTrace()
        } finally {
            // Runs after the post is queued, and on the exception path too.
            thingsDataBase.close()
        }
    }
}
