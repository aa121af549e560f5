/*
 * Shows the permission layout, then passes this activity to AdGate.show and finishes it from the
 * supplied callback, so the page closes whenever that callback runs.
 */
package com.dalderex.sywysrf.service

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.AdGate
import com.dalderex.sywysrf.R

/**
 * 权限请求中转页。
 */
class RequestPermissionActivity : AppCompatActivity() {

    /**
     * Activity 创建时的初始化。
     *
     * 设置布局后交给 AdGate 处理，回调中结束页面。
     *
     * @param savedInstanceState 状态保存包。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_permission)

        AdGate.show(this, "") {
            finish()
        }
    }
}
