package app.dalnevan.ui.actions

import helper.ui.common.utils.ToastUtils
import dalnevan.things.store.ThingsRecordStore
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.room.ThingsDataBase
import com.galrozo.dalnevan2.ui.Add2NewActivity

// 删除结果回调
class DeleteResultCallback(private val activity: Add2NewActivity, private val database: ThingsDataBase) : ThingsRecordStore {

    /**
     * The result count is ignored; this also closes the database that DeleteEventConfirmListener opened
     * for this delete.
     */
    override fun delete(result: Int) {
        ToastUtils.showToast(activity, "删除成功！")
        activity.finish()
        database.close()
    }

    /**
     * Only delete is handled; the other callbacks do nothing.
     */
    override fun insert(result: Long) {
        // Unused callback
    }

    override fun update() {
        // Unused callback
    }

    override fun saveAll(records: List<ThingsRecord>) {
        // Unused callback
    }
}
