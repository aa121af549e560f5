/*
 * Binds the weather page: it maps seventeen views from the inflated root, observes nine LiveData
 * of Weather2sdkViewModel, and copies their values into textFour, textTwo, an ImageView and six
 * other TextViews. A LiveData change sets one bit through onFieldChange, and a new view model sets
 * bit 0x400. requestRebind then leads to executeBindings, which snapshots and clears the bits and
 * writes only the views whose bits were set. Every flag read and write runs under
 * synchronized(this), so a change that arrives during a pass is kept for the next one.
 */
package com.galrozo.weather2sdk.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.galrozo.weather2sdk.widget.LoadingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrozo.weather2sdk.ui.Weather2sdkViewModel;

import com.dalderex.sywysrf.R;

/**
 * Slot 0 is the root FrameLayout; slots 1-9 are the views tagged binding_1..binding_9 (textFour,
 * textTwo, the icon and the six weather texts), slots 10-16 the other views with ids.
 * Local fields 0-8 are the view model's LiveData, in the order of the flag mapping below.
 */
public class Weather2sdkFragmentBindingImpl extends Weather2sdkFragmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 10 so they do not collide with the tagged slots 1-9 in the same array.
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.loadingView, 11);
        sViewsWithIds.put(R.id.lottieView, 12);
        sViewsWithIds.put(R.id.recyclerFirst, 13);
        sViewsWithIds.put(R.id.recyclerSecond, 14);
        sViewsWithIds.put(R.id.recyclerThird, 15);
        sViewsWithIds.put(R.id.scroll, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public Weather2sdkFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = root slot 0, nine tagged slots and seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private Weather2sdkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per observed LiveData; these are the localFieldId values
        // 0-8 seen in onFieldChange.
        super(bindingComponent, root, 9
            , (TextView) bindings[10]
            , (LoadingView) bindings[11]
            , (LottieAnimationView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[15]
            , (NestedScrollView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // textFour and textTwo were tagged slots too, so their tags are cleared the same way.
        this.textFour.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11, which lies inside the 0xe00 mask, so the first pass registers
                // all nine LiveData and writes all nine views.
                mDirtyFlags = 0x800L;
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
        // Only variable id 10 is accepted; the setter announces the same id through
        // notifyPropertyChanged.
        if (10 == variableId) {
            setWeather2sdkViewModel((Weather2sdkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeather2sdkViewModel(@Nullable Weather2sdkViewModel weather2sdkViewModel) {
        this.mWeather2sdkViewModel = weather2sdkViewModel;
        synchronized(this) {
            // Bit 0x400 falls inside the 0xe00 mask, so the next pass re-registers the nine
            // LiveData of the new model, which replaces the old model's registrations, and
            // rewrites every view. Passing null registers null for each slot and writes null to
            // every view.
            mDirtyFlags |= 0x400L;
        }
        // Notifies property callbacks registered on this binding under id 10.
        notifyPropertyChanged(10);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData marks only its own flag; fieldId 0 (BR._all) is the LiveData change.
        if (localFieldId >= 0 && localFieldId < 9 && fieldId == 0) {
            synchronized(this) {
                // Example: humidity is local field 7, so a change sets 1L << 7 = 0x80, and the
                // next pass rewrites only mboundView8.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        // Other field ids and out-of-range local fields are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives while views are
            // being written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one model even if the setter runs
        // meanwhile.
        Weather2sdkViewModel weather2sdkViewModel = mWeather2sdkViewModel;
        MutableLiveData<String> cityText = null;
        MutableLiveData<String> locationText = null;
        MutableLiveData<Drawable> weatherIcon = null;
        MutableLiveData<String> weatherText = null;
        MutableLiveData<String> dateText = null;
        MutableLiveData<String> windDirection = null;
        MutableLiveData<String> windPower = null;
        MutableLiveData<String> humidity = null;
        MutableLiveData<String> pressure = null;

        // With no model, every LiveData stays null and the branches below write null to their
        // views.
        if (weather2sdkViewModel != null) {
            cityText = weather2sdkViewModel.getCityText();
            locationText = weather2sdkViewModel.getLocationText();
            weatherIcon = weather2sdkViewModel.getWeatherIcon();
            weatherText = weather2sdkViewModel.getWeatherText();
            dateText = weather2sdkViewModel.getDateText();
            windDirection = weather2sdkViewModel.getWindDirection();
            windPower = weather2sdkViewModel.getWindPower();
            humidity = weather2sdkViewModel.getHumidity();
            pressure = weather2sdkViewModel.getPressure();
        }
        // 0xe00 covers bits 9-11: 0x200, the model bit 0x400 and the invalidate-all bit 0x800.
        if ((dirtyFlags & 0xe00L) != 0) {
            // a new view model (or invalidateAll): observe its LiveData
            updateLiveDataRegistration(0, cityText);
            updateLiveDataRegistration(1, locationText);
            updateLiveDataRegistration(2, weatherIcon);
            updateLiveDataRegistration(3, weatherText);
            updateLiveDataRegistration(4, dateText);
            updateLiveDataRegistration(5, windDirection);
            updateLiveDataRegistration(6, windPower);
            updateLiveDataRegistration(7, humidity);
            updateLiveDataRegistration(8, pressure);
            // Setting 0x1ff forces all nine writes below, because the newly observed values may
            // differ from what the views show.
            dirtyFlags |= 0x1ffL;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // A missing model, or a LiveData that holds no value yet, gives null, and that null
            // reaches the adapter as the text.
            TextViewBindingAdapter.setText(this.textFour, cityText != null ? cityText.getValue() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, locationText != null ? locationText.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: weatherIcon is field 2 with bit 0x4, so a new Drawable posted to it redraws
            // only mboundView3.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, weatherIcon != null ? weatherIcon.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, weatherText != null ? weatherText.getValue() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dateText != null ? dateText.getValue() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, windDirection != null ? windDirection.getValue() : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, windPower != null ? windPower.getValue() : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, humidity != null ? humidity.getValue() : null);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, pressure != null ? pressure.getValue() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weather2sdkViewModel.cityText
        flag 1 (0x2L): weather2sdkViewModel.locationText
        flag 2 (0x4L): weather2sdkViewModel.weatherIcon
        flag 3 (0x8L): weather2sdkViewModel.weatherText
        flag 4 (0x10L): weather2sdkViewModel.dateText
        flag 5 (0x20L): weather2sdkViewModel.windDirection
        flag 6 (0x40L): weather2sdkViewModel.windPower
        flag 7 (0x80L): weather2sdkViewModel.humidity
        flag 8 (0x100L): weather2sdkViewModel.pressure
        flag 9 (0x200L): unused
        flag 10 (0x400L): weather2sdkViewModel
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
