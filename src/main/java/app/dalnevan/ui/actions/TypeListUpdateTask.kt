/*
 * Fills Add2NewActivity's type picker with a loaded list and selects one entry, copying its name
 * and drawable into classify and thingsSrc. A non-empty targetClassify decides the choice.
 * Otherwise the activity's current classify is kept if a type still has that name, and in both
 * cases the first type is the fallback. The adapter gets a copied list that holds the same
 * records, so flag changes made afterwards show once notifyDataSetChanged runs.
 */
package app.dalnevan.ui.actions

import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.ui.Add2NewActivity

class TypeListUpdateTask(
    private val activity: Add2NewActivity, 
    private val allTypeNames: List<TypreRecord>, 
    private val targetClassify: String
) : Runnable {
    
    override fun run() {
        // 复制列表并设置新实例
        activity.typeAdapter?.setNewInstance(allTypeNames.toMutableList())
        
        // Example: target 学习 over [生活, 学习] selects 学习; target 旅行 matches nothing and selects 生活.
        if (targetClassify.isNotEmpty()) {
            var found = false
            
            // 查找匹配的分类
            for (typeRecord in allTypeNames) {
                // No break: every record that does not match is cleared, and with duplicate names
                // thingsSrc comes from the last match.
                if (typeRecord.nameType == targetClassify) {
                    typeRecord.isSelect = true
                    activity.classify = typeRecord.nameType.toString()
                    activity.thingsSrc = typeRecord.srcId
                    found = true
                } else {
                    typeRecord.isSelect = false
                }
            }
            
            // 如果没找到匹配分类，选择第一个
            if (!found && allTypeNames.isNotEmpty()) {
                val firstType = allTypeNames[0]
                firstType.isSelect = true
                activity.classify = firstType.nameType.toString()
                activity.thingsSrc = firstType.srcId
            }
            
            activity.typeAdapter?.notifyDataSetChanged()
        } else {
            // An empty list leaves classify and thingsSrc as they were.
            if (allTypeNames.isNotEmpty()) {
                // 获取当前分类名称
                val currentClassify = activity.classify
                // Found before flags are cleared; the old isSelect values play no part in the
                // choice.
                val selectedType = allTypeNames.firstOrNull { it.nameType == currentClassify }
                
                // 清除所有选择状态
                allTypeNames.forEach { it.isSelect = false }
                
                if (selectedType != null) {
                    selectedType.isSelect = true
                    activity.classify = selectedType.nameType.toString()
                    activity.thingsSrc = selectedType.srcId
                } else {
                    // 选择第一个
                    val firstType = allTypeNames[0]
                    firstType.isSelect = true
                    activity.classify = firstType.nameType.toString()
                    activity.thingsSrc = firstType.srcId
                }
            }
            
            activity.typeAdapter?.notifyDataSetChanged()
        }
    }
}
