/*
 * Builds the home binding by walking fragment_home once with mapBindings, using a table from view
 * id to slot, and handing the root and fourteen found views to the base fields. The layout has no
 * variables, so setVariable accepts none, onFieldChange watches nothing and executeBindings only
 * clears the dirty flag set in the constructor.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fragment_home. It finds the views once and hands them to the base class fields.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Slots start at 1 because slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.btnHistory, 1);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.btnSettings, 2);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.btnRili, 3);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.btnWeather, 4);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.btnSchedule, 5);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.sourceLanguage, 6);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.btnSwap, 7);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.targetLanguage, 8);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.sourceText, 9);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.resultText, 10);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.btnClear, 11);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.btnCopy, 12);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.tvProcessing, 13);
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.recordButton, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 and one for each of the fourteen ids; no included layouts
        // are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the table, not by position: btnClear is at slot 11, so the first
        // field argument is bindings[11], and btnHistory at slot 1 is the third; a view not found
        // leaves its slot and its field null.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (EditText) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on the root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks that a rebind is due; requestRebind schedules the pass that runs
                // executeBindings.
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

    /**
     * Returns false for every id, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
