/*
 * Routes data binding requests for this module's six layouts to their generated binding classes.
 * getDataBinder turns an R.layout id into a small code through layoutCodes, checks the root view's
 * tag string, and constructs the matching BindingImpl for that layout. getLayoutId does the
 * reverse lookup, from tag string to layout id. convertBrIdToString names binding variable ids
 * from InnerBrLookup, and collectDependencies returns two further mappers. Every table is filled
 * in a static initializer, and the methods here only read it.
 */
package com.galrozo.riliym2sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrozo.riliym2sdk.databinding.ActivityRili2BindingImpl;
import com.galrozo.riliym2sdk.databinding.ActivityRili2CalBindingImpl;
import com.galrozo.riliym2sdk.databinding.FragmentRili2BindingImpl;
import com.galrozo.riliym2sdk.databinding.Rili2DialogPermissionBindingImpl;
import com.galrozo.riliym2sdk.databinding.Rili2DialogTipBindingImpl;
import com.galrozo.riliym2sdk.databinding.Rili2ItemRili2TodayBgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the codes 1–6 that the switch uses; SparseIntArray.get
     * returns 0 for a missing key, which getDataBinder treats as a layout it does not know.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(6);

    static {
        layoutCodes.put(R.layout.activity_rili2, 1);
        layoutCodes.put(R.layout.activity_rili2_cal, 2);
        layoutCodes.put(R.layout.fragment_rili2, 3);
        layoutCodes.put(R.layout.rili2_dialog_permission, 4);
        layoutCodes.put(R.layout.rili2_dialog_tip, 5);
        layoutCodes.put(R.layout.rili2_item_rili2_today_bg, 6);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = layoutCodes.get(i);
        // An unknown layout gives null rather than an exception.
        if (i2 > 0) {
            Object tag = view.getTag();
            // The root tag is what matches a view to its binding, so a view with no tag cannot be
            // bound and fails with an exception.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i2) {
                case 1:
                    // Example: R.layout.activity_rili2 maps to code 1, and only a root tagged
                    // exactly layout/activity_rili2_0 builds ActivityRili2BindingImpl; any other
                    // tag throws IllegalArgumentException instead of returning null.
                    if ("layout/activity_rili2_0".equals(tag)) {
                        return new ActivityRili2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rili2 is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_rili2_cal_0".equals(tag)) {
                        return new ActivityRili2CalBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rili2_cal is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_rili2_0".equals(tag)) {
                        return new FragmentRili2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rili2 is invalid. Received: " + tag);
                case 4:
                    if ("layout/rili2_dialog_permission_0".equals(tag)) {
                        return new Rili2DialogPermissionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rili2_dialog_permission is invalid. Received: " + tag);
                case 5:
                    if ("layout/rili2_dialog_tip_0".equals(tag)) {
                        return new Rili2DialogTipBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rili2_dialog_tip is invalid. Received: " + tag);
                case 6:
                    if ("layout/rili2_item_rili2_today_bg_0".equals(tag)) {
                        return new Rili2ItemRili2TodayBgBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for rili2_item_rili2_today_bg is invalid. Received: " + tag);
                // This case is reached only for codes outside 1–6, and the static block does not
                // put any such code.
                default:
                    return null;
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array, or an unknown layout, returns null; for a known layout the first
        // view must still carry a tag, and null is returned after that because no layout here has
        // a view-array case.
        if (viewArr == null || viewArr.length == 0 || layoutCodes.get(i) <= 0) {
            return null;
        }
        if (viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null tag and an unknown tag both give 0; the keys are the same strings that
        // getDataBinder compares against.
        if (str == null || (num = InnerLayoutIdLookup.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // An id that is not in the table returns null from SparseArray.get.
        return InnerBrLookup.idNames.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds new instances of both mappers.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.svkj.basemvvm.DataBinderMapperImpl());
        return arrayList;
    }

    public static class InnerBrLookup {
        /**
         * The index is the binding variable id; id 0 (_all) is the fieldId that the
         * onChangeViewModelFlag methods in ActivityRili2CalBindingImpl accept.
         */
        public static final SparseArray<String> idNames = new SparseArray<>(4);

        static {
            idNames.put(0, "_all");
            idNames.put(1, "baseViewModel");
            idNames.put(2, "rili2CalViewModel");
            idNames.put(3, "rili2HomeViewModel");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * This is the inverse of the tag checks in getDataBinder, keyed by the tag string.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(6);

        static {
            tagToLayoutId.put("layout/activity_rili2_0", Integer.valueOf(R.layout.activity_rili2));
            tagToLayoutId.put("layout/activity_rili2_cal_0", Integer.valueOf(R.layout.activity_rili2_cal));
            tagToLayoutId.put("layout/fragment_rili2_0", Integer.valueOf(R.layout.fragment_rili2));
            tagToLayoutId.put("layout/rili2_dialog_permission_0", Integer.valueOf(R.layout.rili2_dialog_permission));
            tagToLayoutId.put("layout/rili2_dialog_tip_0", Integer.valueOf(R.layout.rili2_dialog_tip));
            tagToLayoutId.put("layout/rili2_item_rili2_today_bg_0", Integer.valueOf(R.layout.rili2_item_rili2_today_bg));
        }
    }
}
