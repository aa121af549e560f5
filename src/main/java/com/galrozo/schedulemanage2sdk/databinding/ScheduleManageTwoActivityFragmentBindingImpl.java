/*
 * Builds the frame-container binding from an inflated root. mapBindings collects the root and the
 * frame_container view into a two-slot array, and the private constructor casts them into place.
 * invalidateAll then marks the binding dirty. No view takes a value from the view model, so
 * executeBindings only clears the dirty bits.
 */
package com.galrozo.schedulemanage2sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.svkj.basemvvm.base.BaseViewModel;

import com.galrozo.schedulemanage2sdk.R;

/**
 * Slot 0 is the root FrameLayout; slots 1-1 are the views with ids, in the order of sViewsWithIds.
 */
public class ScheduleManageTwoActivityFragmentBindingImpl extends ScheduleManageTwoActivityFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the private constructor; a different view type
        // there fails with ClassCastException.
        sViewsWithIds.put(R.id.frame_container, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ScheduleManageTwoActivityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ScheduleManageTwoActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that getDataBinder matched, before setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the bit above baseViewModel's 0x1L. Any nonzero value makes
                // hasPendingBindings true until executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and its value is cast to BaseViewModel. A value of another type
        // throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setBaseViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable BaseViewModel baseViewModel) {
        // Stores the value only: no dirty bit is set and no rebind is requested, since
        // executeBindings reads no variable.
        this.mBaseViewModel = baseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel
    flag mapping end*/
    //end
}
