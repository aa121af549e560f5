/*
 * Shows one ThingsRecord passed in through the launching Intent: its date, a day count, its text
 * with a suffix chosen by the clock, and its tip. initView reads the extras and fills the labels,
 * and it wires thingsLabel to ModifyEditListener. initData asks the global callback, when one is
 * registered, for an interstitial and for a feed ad placed in contentFrame.
 */
package com.galrozo.dalnevan2.ui

import app.AppGlobals
import app.dalnevan.ui.actions.ModifyEditListener
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.dalnevan2.R
import com.galrozo.dalnevan2.bean.ThingsRecord
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityModifyBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ModifyActivity : MvvmActivity<Dalnevan2ActivityModifyBinding,BaseViewModel>() {
    override fun getLayoutId(): Int {
    return R.layout.dalnevan2_activity_modify
    }

    /**
     * Null until initView finds a record extra, and stays null when the Intent carries none.
     */
    var thingsRecord:ThingsRecord? = null

    /**
     * Epoch milliseconds from the daydownym_time extra, left at 0 when the extra is missing.
     */
    var startTime:Long = 0
    override fun initData() {
        AppGlobals.callback?.showInterstitialAd(this, 4, "事件详情插屏")
        AppGlobals.callback?.showFeedAd(
            this,
            mViewDataBinding.contentFrame,
            3,
            "事件详情下方展示信息流"
        )
    }

    override fun initView() {
        val intent = intent
        if(intent != null){
            val recordExtra = intent.getSerializableExtra("daydownym_bean")
            // Shown exactly as received, so a missing extra displays NO_VALUE, which is 0.
            val day = intent.getIntExtra("daynumber",NO_VALUE)
            if(recordExtra != null){
                // The extra must be a ThingsRecord; any other Serializable makes this cast throw.
                thingsRecord = recordExtra as ThingsRecord
                // Renders the record's epoch-millisecond time as year-month-day in the device's
                // locale and time zone.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val time = thingsRecord!!.time
                val format = sdf.format(Date(time))
                mViewDataBinding.timeLabel.text = "${day}"
                mViewDataBinding.tian1Label.text = "${format}"
                startTime = intent.getLongExtra("daydownym_time",0)
                // A startTime of 0 or any past value takes the else branch and its second suffix.
                if(System.currentTimeMillis() < startTime){
                    mViewDataBinding.dayNumberLabel.text = "${thingsRecord!!.things}${"还有"}"
                }else{
                    mViewDataBinding.dayNumberLabel.text = "${thingsRecord!!.things}${"已经"}"
                }
                mViewDataBinding.tianLabel.text = thingsRecord!!.tip
            }
        }
       // Set even when no record arrived, so the listener can run while thingsRecord is still
       // null.
       mViewDataBinding.thingsLabel.setOnClickListener(ModifyEditListener(this))
    }

    override fun createViewModel(): BaseViewModel {
       return provideViewModel(BaseViewModel::class.java)
    }

    companion object{
        const val NO_VALUE:Int = 0
    }
    override fun getBindingVariable(): Int {
        return 2
    }

    override fun onResume() {
        super.onResume()
    }
}
