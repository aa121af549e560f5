/*
 * Handles the insert result for Add2NewActivity. When the new row id arrives, it stores that id as
 * Dao2Fragment's top record if record.top is set, shows a toast and finishes the activity. Its
 * other callbacks do nothing.
 */
package com.galrozo.dalnevan2.ui

import helper.ui.common.utils.ToastUtils
import dalnevan.things.store.ThingsRecordStore
import com.galrozo.dalnevan2.bean.ThingsRecord

class NewRecordCallback(val record: ThingsRecord, val activity: Add2NewActivity) :
    ThingsRecordStore {
    override fun insert(id: Long) {
        if (record.top) {
            Dao2Fragment.topRecordId = id
        }
        ToastUtils.showToast(activity, "添加数据成功！");
        activity.finish()
    }

    override fun saveAll(allEntitys: MutableList<out ThingsRecord>?) {
    }

    override fun delete(id: Int) {
    }

    override fun update() {
    }

}
