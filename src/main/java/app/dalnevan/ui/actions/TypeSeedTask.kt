/*
 * Loads the current user's types for Add2NewActivity's picker, leaving out the 全部 aggregate, and
 * seeds the five defaults when nothing else remains. It then takes the type to preselect from the
 * "typeName" intent extra, falling back to the classify of the activity's editingRecord. Both go
 * to TypeListUpdateTask on the UI thread, which makes the selection. The database is closed in
 * finally whether or not loading succeeded.
 */
package app.dalnevan.ui.actions

import dalnevan.things.db.TypreRecordDao
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.Add2NewActivity

class TypeSeedTask(
    private val typeNamesDao: TypreRecordDao, 
    private val activity: Add2NewActivity, 
    private val thingsDataBase: ThingsDataBase, 
    private val loginUid: String
) : Runnable {
    
    override fun run() {
        try {
            // 全部 is excluded, so the picker never offers it; it is still stored with the four
            // concrete types seeded below, as the type menu and the type screen seed it.
            var allTypeNames = typeNamesDao.all.filter { it.userId == loginUid }
                .filter { it.nameType != "全部" }
            
            // 如果类型列表为空，创建默认类型
            if (allTypeNames.isEmpty()) {
                // Not held in a variable, since it never joins allTypeNames below.
                typeNamesDao.insert(TypreRecord().apply {
                    nameType = "全部"
                    isDefault = true
                    srcId = R.drawable.dalnevan2_bg1_type_list
                    userId = loginUid
                })

                val type1 = TypreRecord().apply {
                    nameType = "生活"
                    isDefault = true
                    srcId = R.drawable.dalnevan2_bg2_type_list
                    userId = loginUid
                }
                typeNamesDao.insert(type1)
                
                val type2 = TypreRecord().apply {
                    nameType = "学习"
                    isDefault = true
                    srcId = R.drawable.dalnevan2_bg3_type_list
                    userId = loginUid
                }
                typeNamesDao.insert(type2)
                
                val type3 = TypreRecord().apply {
                    nameType = "节日"
                    isDefault = true
                    srcId = R.drawable.dalnevan2_bg4_type_list
                    userId = loginUid
                }
                typeNamesDao.insert(type3)
                
                val type4 = TypreRecord().apply {
                    nameType = "工作"
                    isDefault = true
                    srcId = R.drawable.dalnevan2_bg5_type_list
                    userId = loginUid
                }
                typeNamesDao.insert(type4)
                
                // The picker gets the four concrete types in insertion order.
                allTypeNames = listOf(type1, type2, type3, type4)
            }
            
            // 获取目标分类
            var targetClassify = activity.intent.getStringExtra("typeName")
            // Example: typeName 学习 targets 学习. A missing or empty extra falls back to
            // editingRecord's classify, or to an empty string when there is no record, which tells
            // TypeListUpdateTask to keep the activity's current classify.
            if (targetClassify.isNullOrEmpty()) {
                val thingsRecord = activity.editingRecord
                targetClassify = if (thingsRecord != null) thingsRecord.classify else ""
            }
            
            // 在主线程更新UI
            activity.runOnUiThread(TypeListUpdateTask(activity, allTypeNames, targetClassify!!))
            
        } catch (e: Exception) {
            // On failure the picker is not filled for this run.
            e.printStackTrace()
        } finally {
            // Closes after the UI task is queued; TypeListUpdateTask itself does not touch the
            // database.
            thingsDataBase.close()
        }
    }
}
