/*
 * Screen for creating a new ThingsRecord or editing one passed in the intent. initView reads the
 * type name and any record to edit from the intent. initData relies on those values to fill the
 * form, set up the horizontal type list and start seeding types on a background thread. Taps on
 * the screen's views go to listener classes that receive this activity. saveRecord checks the form
 * and then writes through a Room DAO on the io scheduler. The result arrives on the main thread in
 * a ThingsRecordStore callback, which shows a toast and finishes the activity.
 */
package com.galrozo.dalnevan2.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import helper.ui.common.utils.ToastUtils
import app.AppGlobals
import app.dalnevan.ui.actions.Add2NewDatePickerListener
import app.dalnevan.ui.actions.Add2NewSubmitListener
import app.dalnevan.ui.actions.Add2NewTypeAddListener
import app.dalnevan.ui.actions.DeleteEventListener
import app.dalnevan.ui.actions.ToggleSelectedClickListener
import app.dalnevan.ui.actions.TypeSeedTask
import app.dalnevan.ui.actions.TypeSelectAction
import app.holiday.data.InsertRecord
import app.holiday.data.InsertRecordObserver
import app.holiday.data.UpdateRecord
import app.holiday.data.UpdateRecordObserver
import dalnevan.things.db.ThingsRecordDao
import dalnevan.things.store.ThingsRecordStore
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.adapter.TypeAdapter
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityAddnewBinding
import com.galrozo.dalnevan2.room.ThingsDataBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class Add2NewActivity : MvvmActivity<Dalnevan2ActivityAddnewBinding, BaseViewModel>() {

    var thingsDao: ThingsRecordDao? = null
    var typeAdapter: TypeAdapter? = null
    var editingRecord: ThingsRecord? = null
    /**
     * Copied into the saved record; for an edited record it is also loaded from that record and
     * shown as saveImage's selected state.
     */
    var top = false
    var thingsSrc = 0
    /**
     * Type name matched against each adapter entry's nameType; it comes from the "typeName" extra
     * and is overwritten by the edited record's classify.
     */
    var classify: String = ""
    /**
     * Used both to show the date label and to parse it back in saveRecord, so the label must stay
     * in year/month/day form with slashes.
     */
    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
    /**
     * Set only for new records, when initData runs; the insert path stores this value, not the
     * text of the date label.
     */
    var createTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.dalnevan2_activity_addnew
    }

    override fun initData() {
        // 填充页面
        mViewDataBinding.run {
            // Edit mode: the form is filled from the record passed in the intent.
            if (editingRecord != null) {
                goalEdit.setText(editingRecord!!.things)
                classifyLabel.text = dateFormat.format(Date(editingRecord!!.time))
                classify = editingRecord!!.classify
                thingsSrc = editingRecord!!.thinhgsSrc
                top = editingRecord!!.top
                saveImage.isSelected = top
                thingsEdit.setText(editingRecord!!.tip)
                titleBar.tvTitle?.text = "编辑事件"
            } else {
                classifyLabel.text = dateFormat.format(Date(System.currentTimeMillis()))
                createTime = System.currentTimeMillis()
                titleBar.tvTitle?.text = "新建事件"
            }
            // 选中的类型
            typeAdapter?.data?.forEach { entity ->
                if (entity.nameType == classify) {
                    entity.isSelect = true
                    typeAdapter?.notifyDataSetChanged()
                }
            }
            // dateLabel, which submits, shows only when creating; bottomLayout shows only when
            // editing.
            dateLabel.visibility = if (editingRecord != null) View.GONE else View.VISIBLE
            bottomLayout.visibility = if (editingRecord != null) View.VISIBLE else View.GONE
            // things类型数据
            homeRecycler.layoutManager = LinearLayoutManager(this@Add2NewActivity, LinearLayoutManager.HORIZONTAL, false)
            typeAdapter = TypeAdapter(ArrayList())
            typeAdapter?.selectListener = TypeSelectAction(this@Add2NewActivity)
            homeRecycler.adapter = typeAdapter
            // Builds a database instance and seeds types on a separate thread, because Room
            // rejects queries on the main thread unless that is explicitly allowed.
            Room.databaseBuilder(
                this@Add2NewActivity,
                ThingsDataBase::class.java, "thingsData"
            ).build()
                .also {
                    Thread(
                        TypeSeedTask(
                            it.typeDao(), this@Add2NewActivity, it,
                            AppGlobals.callback?.getUserId(this@Add2NewActivity) ?: ""
                        )
                    ).start()
                }
        }
    }

    override fun initListener() {
        mViewDataBinding.classifyLabel.setOnClickListener(Add2NewDatePickerListener(this))
        mViewDataBinding.topImage.setOnClickListener(Add2NewTypeAddListener(this))
        mViewDataBinding.saveImage.setOnClickListener(ToggleSelectedClickListener(this))
        // dateLabel and goalLabel both submit; thingsLabel instead triggers deletion.
        mViewDataBinding.dateLabel.setOnClickListener(Add2NewSubmitListener(this))
        mViewDataBinding.goalLabel.setOnClickListener(Add2NewSubmitListener(this))
        mViewDataBinding.thingsLabel.setOnClickListener(DeleteEventListener(this))
    }

    @SuppressLint("WrongViewCast")
    override fun initView() {
        // Falls back to an empty type name when the extra is absent.
        classify = intent.getStringExtra("typeName") ?: ""
        // Null when no record is passed, which puts the screen in create mode.
        editingRecord = intent.getSerializableExtra("daydownym_record") as ThingsRecord?
        // 展示信息流
        AppGlobals.callback?.showBanner(this, mViewDataBinding.contentFrame, 2, "倒数日编辑下方展示信息流");
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(
            BaseViewModel::class.java
        )
    }

    override fun getBindingVariable(): Int {
        return 2
    }


    /**
     * 保存记录
     */
    fun saveRecord() {
        // 数据库对象
        thingsDao =
            Room.databaseBuilder(this, ThingsDataBase::class.java, "thingsData")
                .build()
                .thingsDao()

        // 保存记录
        val things = mViewDataBinding.goalEdit.text.toString().trim()
        // An empty or blank name shows a toast and returns before anything is written.
        if (things.isEmpty()) {
            ToastUtils.showToast(this, "请输入事件名称！")
            return
        }
        val record =
            ThingsRecord()
        // On insert the record takes the time captured when the screen opened.
        record.time = createTime
        record.things = things
        record.classify = classify
        record.thinhgsSrc = thingsSrc
        record.top = top
        record.tip = mViewDataBinding.thingsEdit.text.toString().trim()
        record.userId = AppGlobals.callback?.getUserId(this) ?: ""
        if (editingRecord == null) {
            // 新增
            AppGlobals.callback?.trackEvent(this, 2, "新建-保存插屏")
            val dao = thingsDao
            val callback = NewRecordCallback(record, this@Add2NewActivity)
            if (dao != null) {
                // The insert runs on the io scheduler and its result is observed on the main
                // thread; NewRecordCallback then receives the new row id.
                Observable.create(InsertRecord(dao, record)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(InsertRecordObserver(callback))
            }
        } else {
            // 更新
            editingRecord!!.things = mViewDataBinding.goalEdit.text.toString().trim()
            // Time is read back from the label text; text that dateFormat cannot parse raises
            // ParseException, which is rethrown as an unchecked exception.
            editingRecord!!.time = try {
                dateFormat.parse(mViewDataBinding.classifyLabel.text.toString())!!.time
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
            editingRecord!!.classify = classify
            editingRecord!!.thinhgsSrc = thingsSrc
            editingRecord!!.top = top
            editingRecord!!.tip = mViewDataBinding.thingsEdit.text.toString().trim()
            val dao = thingsDao
            val callback = object : ThingsRecordStore {
                override fun update() {
                    // A record marked top becomes the fragment's top record, keyed by its existing
                    // id.
                    if (editingRecord!!.top) {
                        Dao2Fragment.topRecordId = editingRecord!!.id
                    }
                    ToastUtils.showToast(this@Add2NewActivity, "修改数据成功！");
                    finish()
                }

                // Only update is reached on this path; the other store callbacks do nothing.
                override fun saveAll(allEntitys: MutableList<out ThingsRecord>?) {
                }

                override fun insert(id: Long) {
                }

                override fun delete(id: Int) {
                }
            }
            if (dao != null) {
                Observable.create(UpdateRecord(dao, editingRecord)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(UpdateRecordObserver(callback))
            }
        }
    }

}
