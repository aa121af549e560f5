/*
 * Screen view model that adds no state or behaviour beyond BaseViewModel.
 */
package com.dalderex.sywysrf.invoice7.ui.verify

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class InvoiceVerifyViewModel(application: Application) : BaseViewModel(application)
