/*
 * Maps an account login layout with a ConstraintLayout root into ActivityLoginAccountBinding. A
 * static table ties ten view ids, some taken from two library R classes, to slots 1–10. The
 * constructor casts those slots into the parent's ten view parameters and keeps slot 0 as the
 * root. Like the other bindings here, it tags the root, marks itself dirty and later clears the
 * flag without binding any values. Unlike them, setVariable accepts every id.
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

import com.svkj.lib_trackz.R;

public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Mixes literal ids with R ids from two imported libraries. img_logo comes from
        // lib_trackz's R and the input and login ids come from adlib's R, all filling slots 1 to
        // 10 of an 11-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296771, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(com.hhjz.adlib.R.id.et_inputAccount, 3);
        sViewsWithIds.put(com.hhjz.adlib.R.id.et_inputPasswd, 4);
        sViewsWithIds.put(com.hhjz.adlib.R.id.tv_login, 5);
        sViewsWithIds.put(com.hhjz.adlib.R.id.tv_loginWx, 6);
        sViewsWithIds.put(2131299941, 7);
        sViewsWithIds.put(2131296774, 8);
        sViewsWithIds.put(2131298303, 9);
        sViewsWithIds.put(2131298367, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityLoginAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityLoginAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in the fifth position, which is the parameter the parent does not store. The
        // two TextViews named for login in the id table, slots 5 and 6, become textView2 and
        // textView3.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, not 0x2 as in the other bindings, but hasPendingBindings tests
        // only for nonzero, so the result is the same.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing changed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and any value without reading the value, so no
        // ClassCastException can occur here.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the instance lock, and nothing is bound.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
