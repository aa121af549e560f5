/*
 * Builds the add-new screen binding by walking the inflated view tree once and collecting every
 * view whose id appears in a fixed id-to-slot table. mapBindings fills a 20-slot array: slot 0
 * holds the root and slots 1 to 19 come from sViewsWithIds. The private constructor then casts
 * each slot to its view type and hands the results to the parent's constructor. After the fields
 * are set, the constructor tags the root and calls invalidateAll, which marks the binding dirty
 * and asks for a rebind. executeBindings later clears the flags without writing to any view, and
 * the instance lock guards mDirtyFlags across these calls.
 */
package com.galrozo.dalnevan2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.svkj.basemvvm.base.BaseViewModel;
import com.dalnomex.tools.widgets.TitleBar;
import com.galrozo.dalnevan2.R;

public class Dalnevan2ActivityAddnewBindingImpl extends Dalnevan2ActivityAddnewBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is left out because
     * mapBindings places the root there. Adding a view needs three changes: an entry here, a
     * larger array size in the public constructor, and a cast of the new slot in the private
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_things, 3);
        sViewsWithIds.put(R.id.ed_things, 4);
        sViewsWithIds.put(R.id.tv_goal, 5);
        sViewsWithIds.put(R.id.ed_goal, 6);
        sViewsWithIds.put(R.id.tv_selectime, 7);
        sViewsWithIds.put(R.id.tv_classify, 8);
        sViewsWithIds.put(R.id.type_bg, 9);
        sViewsWithIds.put(R.id.home_rv, 10);
        sViewsWithIds.put(R.id.btn_add_type, 11);
        sViewsWithIds.put(R.id.tv_top, 12);
        sViewsWithIds.put(R.id.iv_top, 13);
        sViewsWithIds.put(R.id.ed_remark, 14);
        sViewsWithIds.put(R.id.iv_save, 15);
        sViewsWithIds.put(R.id.fl_content, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.iv_delete, 18);
        sViewsWithIds.put(R.id.iv_edit, 19);
    }

    public Dalnevan2ActivityAddnewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the root slot plus the 19 ids in the table, and a smaller size would
        // leave the highest slots out of range. The null argument means no include table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private Dalnevan2ActivityAddnewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type at that slot. For example, slot 11
        // (btn_add_type) goes in as the ImageView btnAddType argument, and slot 6 (ed_goal) goes
        // in as the TextView goalEdit argument. A wrong type fails with ClassCastException while
        // the binding is being built.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (TextView) bindings[6]
            , (EditText) bindings[14]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[16]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[17]
            , (TitleBar) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[9]
            );
        // mapBindings has already read the views, so the root's tag is cleared. setRootTag then
        // stores this binding on the root view so the binding can be found later from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the flags are marked dirty only after every field has been assigned.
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
        if (2 == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
