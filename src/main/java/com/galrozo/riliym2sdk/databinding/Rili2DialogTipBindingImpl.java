/*
 * Builds the tip dialog binding from an inflated view: mapBindings fills a five-slot array with
 * the root LinearLayout in slot 0 and tvTitle, tvContent, tvCancel and tvConfirm in slots 1 to 4.
 * A single dirty flag, guarded by this binding's lock, marks a pending rebind and is cleared by
 * executeBindings.
 */
package com.galrozo.riliym2sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrozo.riliym2sdk.R;

/**
 * mboundView0 holds the slot-0 root, which the base keeps no field for.
 */
public class Rili2DialogTipBindingImpl extends Rili2DialogTipBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvContent, 2);
        viewIdMap.put(R.id.tvCancel, 3);
        viewIdMap.put(R.id.tvConfirm, 4);
    }

    public Rili2DialogTipBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private Rili2DialogTipBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered to fit the base parameters: objArr[3] is tvCancel, objArr[4]
        // tvConfirm, objArr[2] tvContent and objArr[1] tvTitle.
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Turns the -1 start value into 1 and requests the first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns false for every id, since the layout has no variables.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
