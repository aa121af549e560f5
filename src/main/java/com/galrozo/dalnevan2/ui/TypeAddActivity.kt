/*
 * Lets the user create a category (TypreRecord) or edit one passed in the "typeBean" intent extra,
 * by entering a name and picking an icon from Day2DataUtils.listIcon shown in a six-column grid.
 * initView chooses the mode. With an existing record it fills in the name, finds the matching icon
 * index and swaps the save label for the bottom update/delete layout. saveTypeNameAndIcon checks
 * the trimmed name and the icon index. On an IO coroutine it then opens the Room database
 * "thingsData", rejects a name another category of the same userId already uses, inserts or
 * updates, and finishes the activity on the main thread.
 */
package com.galrozo.dalnevan2.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.room.Room
import app.AppGlobals
import app.dalnevan.ui.actions.DeleteTypeClickListener
import app.dalnevan.ui.actions.IconSelectHandler
import app.dalnevan.ui.actions.ShowEmptyNameToastRunnable
import app.dalnevan.ui.actions.ShowIconHintRunnable
import app.dalnevan.ui.actions.SubmitClickListener
import app.dalnevan.ui.data.Day2DataUtils
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.adapter.TypeIconAdapter
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.bean.TypreRecord
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityTypeAddBinding
import com.galrozo.dalnevan2.room.ThingsDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TypeAddActivity : MvvmActivity<Dalnevan2ActivityTypeAddBinding, BaseViewModel>() {

    /**
     * Non-null means edit mode; it is read from the intent in initView and later changed in place
     * by the save path.
     */
    var editRecord: TypreRecord? = null
    /**
     * Index into Day2DataUtils.listIcon; -1 means no icon is chosen, and saving stops with a hint.
     */
    var selectedIconPos = -1
    lateinit var iconAdapter: TypeIconAdapter

    /**
     * Falls back to an empty string when no callback is installed; new records store it, and it
     * limits the duplicate-name check.
     */
    var userId = ""

    var thingsRecords: List<ThingsRecord> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.dalnevan2_activity_type_add

    override fun initAd() {
        AppGlobals.callback?.showBanner(
            this,
            mViewDataBinding.adFrame,
            6,
            "新建倒数本底部展示信息流"
        )
    }




    override fun getPageType(): Int = 2
    override fun initView() {
        // The safe cast turns a missing or differently typed extra into null, which means create
        // mode.
        editRecord = intent.getSerializableExtra("typeBean") as? TypreRecord

        userId =
            AppGlobals.callback?.getUserId(this) ?: ""

        if (null != editRecord) {
            mViewDataBinding.titleBar.tvTitle?.let { it.text = "修改倒数本" }
            val typeName = editRecord?.nameType
            mViewDataBinding.nameEdit.setText(typeName)

            // Finds the first icon whose resId equals the record's srcId, e.g. a match at index 3
            // gives selectedIconPos 3; with no match it stays -1 and the user must pick an icon
            // before updating.
            for (i in Day2DataUtils.listIcon.indices) {
                val iconRes = Day2DataUtils.listIcon[i].resId
                if (iconRes == editRecord?.srcId) {
                    selectedIconPos = i
                    break
                }
            }
            mViewDataBinding.saveLabel.visibility = View.GONE
            mViewDataBinding.bottomLayout.visibility = View.VISIBLE
        }

        mViewDataBinding.typeRecycler.layoutManager = GridLayoutManager(this, 6)
        iconAdapter = TypeIconAdapter(Day2DataUtils.listIcon)
        // The selection is set before the adapter is attached, so a prefilled icon shows as
        // selected.
        iconAdapter.selectedPosition = selectedIconPos
        iconAdapter.notifyDataSetChanged()
        iconAdapter.onItemClick = IconSelectHandler(this, iconAdapter)
        mViewDataBinding.typeRecycler.adapter = iconAdapter
        mViewDataBinding.saveLabel.setOnClickListener(SubmitClickListener(this))
        mViewDataBinding.updateLabel.setOnClickListener(SubmitClickListener(this))
        mViewDataBinding.deleteLabel.setOnClickListener(DeleteTypeClickListener(this))
    }

    override fun createViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    fun saveTypeNameAndIcon() {
        // Trimming makes a name of only spaces count as empty.
        val typeName = mViewDataBinding.nameEdit.text.toString().trim()
        if (typeName.isEmpty()) {
            runOnUiThread(ShowEmptyNameToastRunnable(this))
            return
        }
        if (selectedIconPos == -1) {
            this.runOnUiThread(ShowIconHintRunnable(this))
            return
        }
        // The icon is read on the calling thread, before the coroutine starts.
        val bean = Day2DataUtils.listIcon[selectedIconPos]
        mViewModel!!.viewModelScope.launch(Dispatchers.IO) {
            // A new database instance is built for each save and closed on every exit path below.
            val db: ThingsDataBase = Room.databaseBuilder<ThingsDataBase>(
                this@TypeAddActivity,
                ThingsDataBase::class.java, "thingsData"
            ).allowMainThreadQueries()
                .build()
            val thingsTypeDao = db.typeDao()
            if (null == editRecord) {
                AppGlobals.callback?.showInterstitial(this@TypeAddActivity, 3, "新建倒数本插屏")
                // 检查是否存在同名分类
                var count = thingsTypeDao.countByUserAndName(userId, typeName)
                if (count > 0) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            this@TypeAddActivity, "该分类名称已存在",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    db.close()
                    return@launch
                }
                var record = TypreRecord()
                record.nameType = typeName
                record.srcId = bean.resId!!
                record.userId = userId
                thingsTypeDao.insert(record)
            } else {
                val id = editRecord!!.id
                // 修改时检查是否有其他相同名称的分类

                val exists = thingsTypeDao.all
                // Leaving out the record's own id lets an edit that keeps the same name go
                // through.
                val sameName = exists!!.any { it.userId == userId && it.nameType == typeName && it.id != id
                }
                if (sameName) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            this@TypeAddActivity, "该分类名称已存在",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    db.close()
                    return@launch
                }
                // The in-memory editRecord is changed and then passed to update.
                editRecord!!.nameType = typeName
                editRecord!!.srcId = bean.resId!!
                thingsTypeDao.update(editRecord)
            }
            db.close()
            withContext(Dispatchers.Main) {
                // editRecord stays null only in create mode, because the insert path never assigns
                // it.
                val msg = if (editRecord == null) "添加成功" else "修改成功"
                Toast.makeText(this@TypeAddActivity, msg, Toast.LENGTH_SHORT).show()
                // The screen closes only after a write; the validation and duplicate branches
                // leave it open.
                this@TypeAddActivity.finish()
            }
        }
    }
}
