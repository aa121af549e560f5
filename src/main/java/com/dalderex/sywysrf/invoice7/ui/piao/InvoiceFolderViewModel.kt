/*
 * A view model adding no state or behaviour to BaseViewModel beyond the constructor.
 */
package com.dalderex.sywysrf.invoice7.ui.piao

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class InvoiceFolderViewModel(application: Application) : BaseViewModel(application)
