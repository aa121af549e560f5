/*
 * Turns a layout id plus an inflated root view into a typed binding, and a root tag back into a
 * layout id, for four layouts. getDataBinder first finds the local id, then requires the exact tag
 * string before it builds the matching Impl. A missing tag throws RuntimeException and a wrong tag
 * throws IllegalArgumentException. A layout not listed here yields null. The lookup tables are
 * filled once in static initializers and are only read afterwards.
 */
package com.galrozo.schedulemanage2sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrozo.schedulemanage2sdk.R;
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoActivityFragmentBindingImpl;
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoActivityScheduleBindingImpl;
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoDialogTipBindingImpl;
import com.galrozo.schedulemanage2sdk.databinding.ScheduleManageTwoFragmentScheduleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes. Each layout is entered in
 * INTERNAL_LAYOUT_ID_LOOKUP (R.layout id -> local id from 1), in getDataBinder's switch and in
 * InnerLayoutIdLookup (root tag -> R.layout id).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 4 matches the four layouts. SparseIntArray.get returns 0 for an absent key, which is
   * why local ids start at 1 and 0 can mean "not ours".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_manage_two_activity_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_manage_two_activity_schedule, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_manage_two_dialog_tip, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_manage_two_fragment_schedule, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.schedule_manage_two_dialog_tip gives 3, which reaches case 3 and, with
    // the tag "layout/schedule_manage_two_dialog_tip_0", builds
    // ScheduleManageTwoDialogTipBindingImpl; an id from another module gives 0 and goes straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the layout is known to belong here, so foreign layouts never
      // throw from this method.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/schedule_manage_two_activity_fragment_0".equals(tag)) {
            return new ScheduleManageTwoActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_manage_two_activity_fragment is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/schedule_manage_two_activity_schedule_0".equals(tag)) {
            return new ScheduleManageTwoActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_manage_two_activity_schedule is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/schedule_manage_two_dialog_tip_0".equals(tag)) {
            return new ScheduleManageTwoDialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_manage_two_dialog_tip is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/schedule_manage_two_fragment_schedule_0".equals(tag)) {
            return new ScheduleManageTwoFragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_manage_two_fragment_schedule is invalid. Received: " + tag);
        }
        // Reached only if a local id is put in the table without its own case; such a layout falls
        // through to null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both branches return null, so this mapper never builds a binding from an array of root
    // views.
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0; a known tag is unboxed to its R.layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two further mappers are returned, the androidx base adapters and com.svkj.basemvvm, and a
    // new instance of each is made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact strings getDataBinder compares against; a key that differs by one
     * character makes getLayoutId return 0 for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/schedule_manage_two_activity_fragment_0", R.layout.schedule_manage_two_activity_fragment);
      sKeys.put("layout/schedule_manage_two_activity_schedule_0", R.layout.schedule_manage_two_activity_schedule);
      sKeys.put("layout/schedule_manage_two_dialog_tip_0", R.layout.schedule_manage_two_dialog_tip);
      sKeys.put("layout/schedule_manage_two_fragment_schedule_0", R.layout.schedule_manage_two_fragment_schedule);
    }
  }
}
