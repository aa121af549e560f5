package com.dalderex.sywysrf.invoice7.ui.verify

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

// placeholder (infra): view model of the invoice verify and check-result pages; the invoice area completes it.
class InvoiceVerifyViewModel(application: Application) : BaseViewModel(application)
