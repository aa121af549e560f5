/*
 * Binds activity_rili2. The constructor collects three views with mapBindings. A viewModel change,
 * or a full invalidation, sets dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and passes the view model's bindingAction to
 * ToastUtils.bindAction on imageView.
 */
package com.galrozo.riliym2sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.svkj.basemvvm.base.BaseViewModel;
import com.galrozo.riliym2sdk.R;

import helper.binding.common.action.model.BindingAction;
import helper.ui.common.utils.ToastUtils;

public class ActivityRili2BindingImpl extends ActivityRili2Binding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // fl_container has no binding expression, so it is found by id and lands in slot 2 of the
        // three-slot bindings array; slot 0 is the tagged root and slot 1 is imageView.
        viewIdMap.put(R.id.fl_container, 2);
    }

    public ActivityRili2BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private ActivityRili2BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 is the count of observable local fields; nothing here is LiveData.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[2], (ImageView) objArr[1]);
        // -1 sets every bit until invalidateAll below narrows the flags to the full-refresh bit.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // This clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means a full refresh and bit 0 means a viewModel change; executeBindings tests
            // both with mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so field changes never cause a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Any other id returns false, so the caller learns that this binding has no such variable.
        if (2 != i) {
            return false;
        }
        this.viewModel = (BaseViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        BindingAction bVar;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are read and reset under one lock, so a change that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = this.viewModel;
        // With no view model the action is null, and bindAction still runs with null whenever bit
        // 0 or bit 1 is set.
        if ((j & 3) == 0 || baseViewModel == null) {
            bVar = null;
        } else {
            bVar = baseViewModel.bindingAction;
        }
        if ((j & 3) != 0) {
            ToastUtils.bindAction(this.imageView, bVar, false);
        }
    }
}
