/*
 * Drives the activity_rili2_cal screen from a Rili2CalViewModel. Three LiveData fields of the
 * model (selectedDay, isLoading and selectedIndex) are observed under local ids 0, 1 and 2. Each
 * change sets its dirty bit through onFieldChange, while setVariable and invalidateAll set the
 * others. executeBindings snapshots and clears dirtyFlags, reads only the values whose bits are
 * set, and applies them: selectedDay chooses which panels and images show, selectedIndex marks one
 * of two day views as selected, and isLoading gates the two tab rows. Five CalendarClickListener
 * callbacks send clicks back to _internalCallbackOnClick, which writes the choice into the model.
 */
package com.galrozo.riliym2sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.CalendarView;
import com.galrozo.riliym2sdk.R;
import com.galrozo.riliym2sdk.Rili2CalViewModel;
import com.galrozo.riliym2sdk.widget.Rili2ViewBindingAdapters;

import helper.binding.common.action.model.BindingAction;
import app.calendar.listener.CalendarClickListener;
import helper.ui.common.utils.ToastUtils;

public class ActivityRili2CalBindingImpl extends ActivityRili2CalBinding implements CalendarClickListener.BindingTarget {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit 0: selectedDay, bit 1: isLoading, bit 2: selectedIndex, bit 3: viewModel, bit 4: constant bindings
    public long dirtyFlags;
    /**
     * The callbacks are built once in the constructor; each carries its source id (1–5) back to
     * _internalCallbackOnClick, and they are attached only in the full-refresh pass.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final TextView textViewDay1;
    @NonNull
    public final TextView textViewDay2;
    @NonNull
    public final LinearLayout llTabLeft;
    @NonNull
    public final LinearLayout llTabRight;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewDivider3;

    static {
        // These views are found by id and fill slots 21–39, after the tagged slots 0–20, which is
        // why mapBindings is asked for 40 slots.
        viewIdMap.put(R.id.rili2_cal_bg, 21);
        viewIdMap.put(R.id.sel_layout, 22);
        viewIdMap.put(R.id.tv01, 23);
        viewIdMap.put(R.id.tv02, 24);
        viewIdMap.put(R.id.tv03, 25);
        viewIdMap.put(R.id.tvSure, 26);
        viewIdMap.put(R.id.tv11, 27);
        viewIdMap.put(R.id.tv12, 28);
        viewIdMap.put(R.id.tvSure2, 29);
        viewIdMap.put(R.id.barrier, 30);
        viewIdMap.put(R.id.frame_container, 31);
        viewIdMap.put(R.id.title, 32);
        viewIdMap.put(R.id.res1, 33);
        viewIdMap.put(R.id.res2, 34);
        viewIdMap.put(R.id.res3, 35);
        viewIdMap.put(R.id.grid, 36);
        viewIdMap.put(R.id.grid3, 37);
        viewIdMap.put(R.id.grid4, 38);
        viewIdMap.put(R.id.calendarView, 39);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // selectedDay, 1 is isLoading, 2 is selectedIndex. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelFlag0(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelFlag1(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelFlag2(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelFlag0(int fieldId) {
        // Only fieldId 0, the id that InnerBrLookup names _all, sets bit 1 for selectedDay; any
        // other id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelFlag1(int fieldId) {
        // This sets bit 2 for isLoading, under the same fieldId 0 rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelFlag2(int fieldId) {
        // This sets bit 4 for selectedIndex, under the same fieldId 0 rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public ActivityRili2CalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, viewIdMap));
    }

    private ActivityRili2CalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three ids in onFieldChange.
        super(bindingComponent, root, 3, (Barrier) bindings[30], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (CalendarView) bindings[39], (EditText) bindings[9], (EditText) bindings[11], (EditText) bindings[14], (FrameLayout) bindings[31], (GridLayout) bindings[36], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[37], (TextView) bindings[38], (ImageView) bindings[1], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (LinearLayout) bindings[15], (LinearLayout) bindings[16], (ImageView) bindings[21], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (FrameLayout) bindings[22], (TextView) bindings[32], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[29]);
        // -1 marks everything dirty until invalidateAll narrows the flags to bit 16.
        this.dirtyFlags = -1L;
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.linearLayout.setTag(null);
        this.linearLayout2.setTag(null);
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDay1 = (TextView) bindings[12];
        this.textViewDay1.setTag(null);
        this.textViewDay2 = (TextView) bindings[13];
        this.textViewDay2.setTag(null);
        this.llTabLeft = (LinearLayout) bindings[19];
        this.llTabLeft.setTag(null);
        this.llTabRight = (LinearLayout) bindings[20];
        this.llTabRight.setTag(null);
        this.viewDivider1 = (View) bindings[5];
        this.viewDivider1.setTag(null);
        this.viewDivider2 = (View) bindings[6];
        this.viewDivider2.setTag(null);
        this.viewDivider3 = (View) bindings[7];
        this.viewDivider3.setTag(null);
        this.llTab1.setTag(null);
        this.llTab2.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        setRootTag(root);
        // The callbacks exist before invalidateAll requests the first rebind, which attaches them
        // to their views.
        this.mCallback2 = new CalendarClickListener(this, 2);
        this.mCallback5 = new CalendarClickListener(this, 5);
        this.mCallback1 = new CalendarClickListener(this, 1);
        this.mCallback4 = new CalendarClickListener(this, 4);
        this.mCallback3 = new CalendarClickListener(this, 3);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, and it is part of every mask used in executeBindings (27, 25,
            // 28, 24), so a full refresh recomputes every view.
            this.dirtyFlags = 16L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 7 is accepted. Bit 8 is in masks 27, 25, 28 and 24, so a new view model
        // refreshes every group that depends on it.
        if (7 != variableId) {
            return false;
        }
        this.viewModel = (Rili2CalViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
        return true;
    }

    @Override // app.calendar.listener.CalendarClickListener.BindingTarget
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids 1–3 (the three tab dividers) pick the mode 0/1/2; ids 4–5 (textViewDay1/2) pick
        // the direction index 0 (往前) / 1 (往后).
        Rili2CalViewModel rili2CalViewModel = this.viewModel;
        // Clicks that arrive before a view model is set are dropped.
        if (rili2CalViewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                rili2CalViewModel.setSelectedDay(0);
                break;
            case 2:
                rili2CalViewModel.setSelectedDay(1);
                break;
            case 3:
                rili2CalViewModel.setSelectedDay(2);
                break;
            case 4:
                // selectedIndex is written directly; its observer then sets bit 4, and the next
                // pass changes which day view is selected.
                rili2CalViewModel.selectedIndex.setValue(0);
                break;
            case 5:
                rili2CalViewModel.selectedIndex.setValue(1);
                break;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change during binding
            // schedules a new pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Rili2CalViewModel rili2CalViewModel = this.viewModel;
        Boolean isLoadingValue = null;
        int selectedDayValue;
        boolean isDay2;
        boolean isIndex0;
        BindingAction bVar;
        boolean isDay0;
        boolean isIndex1;
        boolean isDay1;
        // 31 covers bits 0–4; when none is set, every derived value falls back to false, 0 or
        // null.
        if ((31 & j) != 0) {
            // Mask 27 (selectedDay, isLoading, viewModel, constant) decides whether selectedDay is
            // read, because both the panels and the tab rows depend on it.
            long dayFlags = j & 27;
            if (dayFlags != 0) {
                LiveData selectedDay;
                if (rili2CalViewModel != null) {
                    selectedDay = rili2CalViewModel.selectedDay;
                } else {
                    selectedDay = null;
                }
                // Registering under id 0 observes the current LiveData, or drops the observation
                // when it is null, so swapping the view model moves the observer.
                updateLiveDataRegistration(0, selectedDay);
                // safeUnbox turns a null value into 0, so an unset selectedDay counts as day 0.
                selectedDayValue = ViewDataBinding.safeUnbox(selectedDay != null ? (Integer) selectedDay.getValue() : null);
                // isDay2 is set here only when mask 25 is hit; if only isLoading changed (j = 2),
                // it stays false and is recomputed through bit 2048 below.
                isDay2 = (j & 25) != 0 && selectedDayValue == 2;
                isDay1 = selectedDayValue == 1;
                isDay0 = selectedDayValue == 0;
                if (dayFlags != 0) {
                    if (isDay1) {
                        // Bit 1024 is a local marker in j meaning that isLoading must be read for
                        // tab 2.
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
                if ((j & 25) != 0) {
                    j |= isDay0 ? 64 : 32;
                }
                if ((j & 27) != 0) {
                    if (isDay0) {
                        // Bit 2048 marks that the day is not 0, so isDay2 is recomputed from
                        // selectedDayValue further down.
                        j |= 4096;
                    } else {
                        j |= 2048;
                    }
                }
            } else {
                selectedDayValue = 0;
                isDay2 = false;
                isDay1 = false;
                isDay0 = false;
            }
            // selectedIndex is read and observed under id 2 only when the selectedIndex, viewModel
            // or constant bit is set.
            if ((j & 28) != 0) {
                LiveData selectedIndex;
                if (rili2CalViewModel != null) {
                    selectedIndex = rili2CalViewModel.selectedIndex;
                } else {
                    selectedIndex = null;
                }
                updateLiveDataRegistration(2, selectedIndex);
                int selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex != null ? (Integer) selectedIndex.getValue() : null);
                isIndex1 = selectedIndexValue == 1;
                isIndex0 = selectedIndexValue == 0;
            } else {
                isIndex0 = false;
                isIndex1 = false;
            }
            // bindingAction is read only on a viewModel change or a full refresh (mask 24).
            bVar = (j & 24) != 0 && rili2CalViewModel != null ? rili2CalViewModel.bindingAction : null;
        } else {
            bVar = null;
            isIndex0 = false;
            isDay0 = false;
            selectedDayValue = 0;
            isDay2 = false;
            isDay1 = false;
            isIndex1 = false;
        }
        // Example: with j = 2 and selectedDay = 2, isDay2 is false above, isDay0 is false so bit
        // 2048 is set, and this step makes isDay2 true so tab 1 can follow loading.
        if ((2048 & j) != 0) {
            if (selectedDayValue == 2) {
                isDay2 = true;
            } else {
                isDay2 = false;
            }
        }
        // The left panel shows for day 0 or day 1.
        boolean showBottomLeft = (j & 25) != 0 ? isDay0 ? true : isDay1 : false;
        LiveData isLoading;
        boolean isLoadingUnboxed;
        // isLoading is read here only when day 1 is selected (bit 1024), and the result feeds
        // showTab2.
        if ((1024 & j) != 0) {
            if (rili2CalViewModel != null) {
                isLoading = rili2CalViewModel.isLoading;
            } else {
                isLoading = null;
            }
            updateLiveDataRegistration(1, isLoading);
            if (isLoading != null) {
                isLoadingValue = (Boolean) isLoading.getValue();
            }
            isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoadingValue);
        } else {
            isLoading = null;
            isLoadingUnboxed = false;
        }
        long tabFlags = j & 27;
        boolean showTab2;
        boolean showTab1Candidate;
        if (tabFlags != 0) {
            // Tab 2 shows only for day 1 while loading is true; tab 1 is a candidate for day 0 or
            // day 2.
            showTab2 = isDay1 ? isLoadingUnboxed : false;
            if (isDay0) {
                showTab1Candidate = true;
            } else {
                showTab1Candidate = isDay2;
            }
            if (tabFlags != 0) {
                if (showTab1Candidate) {
                    // Bit 256 marks that tab 1 could show, so isLoading is read for it below.
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
        } else {
            showTab2 = false;
            showTab1Candidate = false;
        }
        // For days 0 and 2, this is the first read of isLoading in this pass; it is also observed
        // under id 1 so later changes set bit 2.
        if ((j & 256) != 0) {
            if (rili2CalViewModel != null) {
                isLoading = rili2CalViewModel.isLoading;
            }
            updateLiveDataRegistration(1, isLoading);
            isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : isLoadingValue);
        }
        long tabBindFlags = j & 27;
        // isLoadingUnboxed becomes tab 1's visibility and stays true only when loading is on and
        // day 0 or day 2 is selected. Example: day 2 with loading true shows llTab1 and hides
        // llTab2, and day 1 with loading true does the reverse.
        if (tabBindFlags == 0 || !showTab1Candidate) {
            isLoadingUnboxed = false;
        }
        // Visibility of the two panels and the three indicator images follows selectedDay, so it
        // runs only when mask 25 is hit.
        if ((j & 25) != 0) {
            Rili2ViewBindingAdapters.isShow(this.linearLayout, showBottomLeft);
            Rili2ViewBindingAdapters.isShow(this.linearLayout2, isDay2);
            Rili2ViewBindingAdapters.isShow(this.imageView2, isDay0);
            Rili2ViewBindingAdapters.isShow(this.imageView3, isDay1);
            Rili2ViewBindingAdapters.isShow(this.imageView4, isDay2);
        }
        // Fixed styling and click wiring run only on a full refresh (bit 16), as rounded
        // backgrounds with set radii and colors, plus the five callbacks.
        if ((16 & j) != 0) {
            Rili2ViewBindingAdapters.radius(this.editText1, 13.0f, "#F4F6F8");
            Rili2ViewBindingAdapters.radius(this.editText2, 13.0f, "#F4F6F8");
            Rili2ViewBindingAdapters.radius(this.editText3, 13.0f, "#F4F6F8");
            Rili2ViewBindingAdapters.radius(this.textView1, 10.0f, "#30FFC92F");
            Rili2ViewBindingAdapters.radius(this.textView2, 10.0f, "#30FFC92F");
            this.textViewDay1.setOnClickListener(this.mCallback4);
            this.textViewDay2.setOnClickListener(this.mCallback5);
            Rili2ViewBindingAdapters.radius(this.llTabLeft, 10.0f, "#30FFC92F");
            Rili2ViewBindingAdapters.radius(this.llTabRight, 10.0f, "#30FFC92F");
            this.viewDivider1.setOnClickListener(this.mCallback1);
            this.viewDivider2.setOnClickListener(this.mCallback2);
            this.viewDivider3.setOnClickListener(this.mCallback3);
        }
        // The image's action is rebound on a viewModel change or a full refresh, with null when
        // there is no view model.
        if ((24 & j) != 0) {
            ToastUtils.bindAction(this.imageView, bVar, false);
        }
        // Each day view's selected state mirrors selectedIndex; a null value unboxes to 0, which
        // selects textViewDay1.
        if ((28 & j) != 0) {
            View dayView1 = this.textViewDay1;
            if (dayView1 != null) {
                dayView1.setSelected(isIndex0);
            }
            View dayView2 = this.textViewDay2;
            if (dayView2 != null) {
                dayView2.setSelected(isIndex1);
            }
        }
        // The tab rows are updated whenever selectedDay, isLoading, the view model or a full
        // refresh marks them dirty.
        if (tabBindFlags != 0) {
            Rili2ViewBindingAdapters.isShow(this.llTab1, isLoadingUnboxed);
            Rili2ViewBindingAdapters.isShow(this.llTab2, showTab2);
        }
    }
}
