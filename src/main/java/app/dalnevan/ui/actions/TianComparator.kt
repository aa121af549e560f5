package app.dalnevan.ui.actions

import com.galrozo.dalnevan2.bean.ThingsRecord

// 比较器单例对象
object TianComparator : Comparator<ThingsRecord> {
    // 实现比较逻辑，按照Tian字段升序排序
    override fun compare(o1: ThingsRecord, o2: ThingsRecord): Int {
        // 计算两个对象的Tian字段差值
        val diff = o1.tian - o2.tian
        // 根据差值判断大小关系
        return if (diff > 0) {
            // o1更大，返回1
            1
        } else if (diff < 0) {
            // o2更大，返回-1
            -1
        } else {
            // 相等，返回0
            0
        }
    }
}
