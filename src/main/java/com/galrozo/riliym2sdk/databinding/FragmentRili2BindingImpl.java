/*
 * Builds the fragment_rili2 binding from an inflated view and tracks view-model changes.
 * mapBindings fills a ten-slot array with the root LinearLayout in slot 0 and the nine ids of
 * viewIdMap in slots 1 to 9. The private constructor passes those slots to the base by type and
 * name. setVariable, invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * this binding's lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.galrozo.riliym2sdk.R;
import com.galrozo.riliym2sdk.Rili2HomeViewModel;

public class FragmentRili2BindingImpl extends FragmentRili2Binding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        viewIdMap.put(R.id.tvPre, 1);
        viewIdMap.put(R.id.tvToday, 2);
        viewIdMap.put(R.id.tvNext, 3);
        viewIdMap.put(R.id.tvCalc, 4);
        viewIdMap.put(R.id.calendarView, 5);
        viewIdMap.put(R.id.tvWeather, 6);
        viewIdMap.put(R.id.tvLocation, 7);
        viewIdMap.put(R.id.tvShuffle, 8);
        viewIdMap.put(R.id.rvHistory, 9);
    }

    public FragmentRili2BindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }

    private FragmentRili2BindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base parameter order, not slot order: tvWeather is mapped to slot
        // 6, so objArr[6] becomes the base's tvWeather.
        super(dataBindingComponent, view, 0, (CalendarView) objArr[5], (RecyclerView) objArr[9], (TextView) objArr[4], (TextView) objArr[7], (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[8], (TextView) objArr[2], (TextView) objArr[6]);
        this.dirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 2 before the constructor returns.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 8 is rili2HomeViewModel in the app's BR table.
        if (8 != i) {
            // Ids other than 8 are rejected without changing viewModel or the flags.
            return false;
        }
        // A null argument is accepted and clears viewModel; an object of another type throws
        // ClassCastException.
        this.viewModel = (Rili2HomeViewModel) obj;
        synchronized (this) {
            // ORs in bit 1 so a pending bit 2 from invalidateAll is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
