/*
 * Locates the nine views of ActivityLoginAccountNewBinding and keeps a ConstraintLayout root,
 * without binding any data. mapBindings uses the static table to fill a 10-slot array; the
 * constructor casts slots 1–9 into the parent's parameters and slot 0 into mboundView0.
 * Construction ends by tagging the root and marking the binding dirty, and the later
 * executeBindings pass only clears the flag. setVariable recognises one id for a BaseViewModel.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hhjz.adlib.R;
import com.svkj.basemvvm.base.BaseViewModel;

public class ActivityLoginAccountNewBindingImpl extends ActivityLoginAccountNewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids fill slots 1 to 9, and three of them come from adlib's R class. Slot 0 is the
        // root, so the size passed below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296771, 1);
        sViewsWithIds.put(R.id.et_inputAccount, 2);
        sViewsWithIds.put(R.id.et_inputPasswd, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(2131298319, 5);
        sViewsWithIds.put(2131299941, 6);
        sViewsWithIds.put(2131296774, 7);
        sViewsWithIds.put(2131298303, 8);
        sViewsWithIds.put(2131298367, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityLoginAccountNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityLoginAccountNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The login-input ids in slots 2 and 3 become accountInput and passwordInput. Slot 4, the
        // login id, becomes textView3, and slot 5 becomes textView2.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes the flags from the initializer's all-ones value to 0x2 and schedules a rebind,
        // so hasPendingBindings returns true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only id 2. A null value is allowed by the cast, an object that is not a
        // BaseViewModel throws ClassCastException, and other ids return false.
        if (2 == variableId) {
            // the view model is checked by its type but not kept
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, which is all this pass does.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
