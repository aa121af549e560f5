/*
 * Connects activity_main to MainViewModel. Setting a model, or a change in its tabIndex LiveData,
 * sets bits in mDirtyFlags. executeBindings later reads those bits to select at most one tab and,
 * after a full invalidate, to attach the click listeners. Clicks reach _internalCallbackOnClick
 * through the nested OnClickListener, which carries a source id from 1 to 4 and runs the matching
 * command on whatever model is set at that moment.
 */
package com.dalderex.sywysrf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.dalderex.sywysrf.ui.MainViewModel;

/**
 * Binds activity_main. Each tab's click runs its MainViewModel command
 * ({@code android:onClick="@{() -> mainViewModel.homeCommand.execute()}"} and so on: home 0, invoice 1 via
 * mineCommand, countdown 2 via listCommand, mine 3 via settingsCommand), and each tab is selected while
 * {@code mainViewModel.tabIndex} equals its index.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * frameLayout has no binding expression, so it is found by id into slot 5. Slots 0 to 4 (the
     * root and the tabs) are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalderex.sywysrf.R.id.frameLayout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for the tabIndex LiveData at
        // id 0. Slots 1, 2, 3 and 4 become tabHome, tabInvoice, tabDao and tabMine.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabDao.setTag(null);
        this.tabHome.setTag(null);
        this.tabInvoice.setTag(null);
        this.tabMine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the listeners. It also
                // falls inside the 0x7 mask, so a full invalidate re-reads tabIndex as well.
                mDirtyFlags = 0x4L;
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
        // 6 is the id of mainViewModel. Any other id gets false, so callers learn this layout has
        // no such variable.
        if (6 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass re-reads tabIndex from the new model and
            // leaves the listeners alone. That is enough because the listeners look up the model
            // at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelTabIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelTabIndex(MutableLiveData<Integer> MainViewModelTabIndex, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true tells the base
        // class the binding is dirty and needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = mMainViewModel;
        boolean tabIndex0 = false;
        boolean tabIndex1 = false;
        boolean tabIndex2 = false;
        boolean tabIndex3 = false;

        if ((dirtyFlags & 0x7L) != 0) {
                MutableLiveData<Integer> mainViewModelTabIndex = null;
                if (mainViewModel != null) {
                    // read mainViewModel.tabIndex
                    mainViewModelTabIndex = mainViewModel.getTabIndex();
                }
                // Registers the current LiveData under local field 0 and drops any earlier one, so
                // its updates come back through onFieldChange. A lifecycle owner must be set on
                // the binding for these updates to be observed.
                updateLiveDataRegistration(0, mainViewModelTabIndex);
                Integer mainViewModelTabIndexGetValue = null;
                if (mainViewModelTabIndex != null) {
                    // read mainViewModel.tabIndex.getValue()
                    mainViewModelTabIndexGetValue = mainViewModelTabIndex.getValue();
                }
                // safeUnbox turns a null value, or a missing model, into 0, so the home tab is
                // selected by default. For a value of 2 only tabIndex2 is true and only tabDao is
                // selected. A value outside 0 to 3 selects no tab.
                int index = safeUnbox(mainViewModelTabIndexGetValue);
                tabIndex0 = index == 0;
                tabIndex1 = index == 1;
                tabIndex2 = index == 2;
                tabIndex3 = index == 3;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate sets 0x4. Listeners are therefore attached on the first pass
            // and after later invalidateAll calls, not on model or tabIndex changes.
            this.tabHome.setOnClickListener(mCallback1);
            this.tabInvoice.setOnClickListener(mCallback2);
            this.tabDao.setOnClickListener(mCallback3);
            this.tabMine.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tabHome.setSelected(tabIndex0);
            this.tabInvoice.setSelected(tabIndex1);
            this.tabDao.setSelected(tabIndex2);
            this.tabMine.setSelected(tabIndex3);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a click before any model is set, or after it is set
        // to null, does nothing.
        MainViewModel mainViewModel = mMainViewModel;
        if (mainViewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                mainViewModel.getHomeCommand().execute();
                break;
            }
            case 2: {
                mainViewModel.getMineCommand().execute();
                break;
            }
            case 3: {
                mainViewModel.getListCommand().execute();
                break;
            }
            case 4: {
                mainViewModel.getSettingsCommand().execute();
                break;
            }
        }
    }

    /**
     * Static, so it reaches the binding only through mListener, and mSourceId selects which
     * command the click runs.
     */
    private static final class OnClickListener implements View.OnClickListener {
        final ActivityMainBindingImpl mListener;
        final int mSourceId;
        OnClickListener(ActivityMainBindingImpl listener, int sourceId) {
            mListener = listener;
            mSourceId = sourceId;
        }
        @Override
        public void onClick(View callbackArg_0) {
            mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.tabIndex
        flag 1 (0x2L): mainViewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
