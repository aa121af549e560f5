// Stand-in for the base view model of the private MVVM library com.svkj.basemvvm (not on any registry).
package com.svkj.basemvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import helper.binding.common.action.model.BindingAction;

public class BaseViewModel extends AndroidViewModel {

    /** Set when the page should close; MvvmActivity observes it and finishes. */
    public final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    /** Bound by layouts to the title bar's back image: closes the page. */
    public BindingAction bindingAction = () -> finishEvent.setValue(true);

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
