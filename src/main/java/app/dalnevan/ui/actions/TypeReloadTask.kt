/*
 * Loads the current user's types, creating 全部 and four other defaults if the user has none. It
 * counts the user's records under each type, saves the counts and hands the list to
 * RefreshTypeListRunnable on TypeActivity's UI thread. Rows of all users come back from the DAOs
 * and are narrowed to loginUid here. The database closes in finally, after the UI work is queued
 * or after a failure.
 */
package app.dalnevan.ui.actions

import dalnevan.things.db.ThingsRecordDao
import dalnevan.things.db.TypreRecordDao
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.TypeActivity

class TypeReloadTask(
    private val typeNamesDao: TypreRecordDao, 
    private val thingsDao: ThingsRecordDao, 
    private val activity: TypeActivity, 
    private val thingsDataBase: ThingsDataBase, 
    private val loginUid: String
) : Runnable {
    
    override fun run() {
        try {
            // 获取所有类型名称
            var allTypeNames = typeNamesDao.all.filter { it.userId == loginUid }
            
            // 如果类型列表为空，创建默认类型
            if (allTypeNames.isEmpty()) {
                // Reached only for a user with no stored types, including 全部 itself.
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
                
                // Reuses the inserted objects as the list to count and update.
                allTypeNames = listOf(type0, type1, type2, type3, type4)
            }
            
            // 获取所有事件记录
            val allThings = thingsDao.all.filter { it.userId == loginUid }
            
            // 更新每个类型的计数
            allTypeNames.forEach { typeRecord ->
                if (typeRecord.nameType == "全部") {
                    // 全部 gets the total even when some records carry a classify that no type has.
                    typeRecord.num = allThings.size
                } else {
                    // The name match is exact; e.g. records 学习, 学习, 节日 give 学习 2 and 节日 1.
                    typeRecord.num = allThings.count { it.classify == typeRecord.nameType }
                }
                // Counts are saved before the UI refresh, so a later reload reads the same
                // numbers.
                typeNamesDao.update(typeRecord)
            }
            
            // 更新UI
            activity.runOnUiThread(RefreshTypeListRunnable(allTypeNames, activity))
            
        } catch (e: Exception) {
            // Failures are only printed, and RefreshTypeListRunnable is then not scheduled.
            e.printStackTrace()
        } finally {
            thingsDataBase.close()
        }
    }
}
