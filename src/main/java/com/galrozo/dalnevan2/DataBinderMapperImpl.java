/*
 * Maps this module's eleven layouts to their binding classes. getDataBinder turns an R.layout id
 * into a local id, checks the root view's tag, then constructs the matching binding. getLayoutId
 * goes the other way, from a root tag to an R.layout id. Both tables are filled in static
 * initialisers, so they are complete before any lookup runs.
 */
package com.galrozo.dalnevan2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityAddnewBindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityCalenderBindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityFragmentBindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityModifyBindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityTypeBindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2ActivityTypeAddBindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2DialogDeleteBindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2Fragment3BindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2LayoutTypeBindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2TypeIconBindingImpl;
import com.galrozo.dalnevan2.databinding.Dalnevan2TypeListBindingImpl;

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
   * Local ids run from 1 to 11 without gaps. 0 is left free because SparseIntArray.get answers 0
   * for an unknown key.
   */
  private static final int LAYOUT_DALNEVAN2_ACTIVITY_ADDNEW = 1;
  private static final int LAYOUT_DALNEVAN2_ACTIVITY_CALENDER = 2;
  private static final int LAYOUT_DALNEVAN2_ACTIVITY_FRAGMENT = 3;
  private static final int LAYOUT_DALNEVAN2_ACTIVITY_MODIFY = 4;
  private static final int LAYOUT_DALNEVAN2_ACTIVITY_TYPE = 5;
  private static final int LAYOUT_DALNEVAN2_ACTIVITY_TYPE_ADD = 6;
  private static final int LAYOUT_DALNEVAN2_DIALOG_DELETE = 7;
  private static final int LAYOUT_DALNEVAN2_FRAGMENT_3 = 8;
  private static final int LAYOUT_DALNEVAN2_LAYOUT_TYPE = 9;
  private static final int LAYOUT_DALNEVAN2_TYPE_ICON = 10;
  private static final int LAYOUT_DALNEVAN2_TYPE_LIST = 11;

  /**
   * Capacity 11 matches the eleven entries put below, so the array need not grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are R.layout ids and values are the local constants above; each layout appears exactly
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_activity_addnew, LAYOUT_DALNEVAN2_ACTIVITY_ADDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_activity_calender, LAYOUT_DALNEVAN2_ACTIVITY_CALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_activity_fragment, LAYOUT_DALNEVAN2_ACTIVITY_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_activity_modify, LAYOUT_DALNEVAN2_ACTIVITY_MODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_activity_type, LAYOUT_DALNEVAN2_ACTIVITY_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_activity_type_add, LAYOUT_DALNEVAN2_ACTIVITY_TYPE_ADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_dialog_delete, LAYOUT_DALNEVAN2_DIALOG_DELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_fragment_3, LAYOUT_DALNEVAN2_FRAGMENT_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_layout_type, LAYOUT_DALNEVAN2_LAYOUT_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_type_icon, LAYOUT_DALNEVAN2_TYPE_ICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrozo.dalnevan2.R.layout.dalnevan2_type_list, LAYOUT_DALNEVAN2_TYPE_LIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0 and falls straight through to return null, leaving
    // another mapper to answer it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // This is the root tag set at inflation. For a delete-dialog root it must read
      // "layout/dalnevan2_dialog_delete_0".
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout id whose root has no tag fails here, before reaching any case below.
        throw new RuntimeException("view must have a tag");
      }
      // Worked trace: R.layout.dalnevan2_dialog_delete gives local id 7, so case
      // LAYOUT_DALNEVAN2_DIALOG_DELETE checks the tag and builds a
      // Dalnevan2DialogDeleteBindingImpl.
      switch (localizedLayoutId) {
        case  LAYOUT_DALNEVAN2_ACTIVITY_ADDNEW: {
          // equals is called on the literal, so a tag of any other type simply fails the
          // comparison.
          if ("layout/dalnevan2_activity_addnew_0".equals(tag)) {
            return new Dalnevan2ActivityAddnewBindingImpl(component, view);
          }
          // Reached when the layout id is known but the root carries another layout's tag, for
          // example a view inflated from a different file but passed with this id.
          throw new IllegalArgumentException("The tag for dalnevan2_activity_addnew is invalid. Received: " + tag);
        }
        case  LAYOUT_DALNEVAN2_ACTIVITY_CALENDER: {
          if ("layout/dalnevan2_activity_calender_0".equals(tag)) {
            return new Dalnevan2ActivityCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_activity_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_DALNEVAN2_ACTIVITY_FRAGMENT: {
          if ("layout/dalnevan2_activity_fragment_0".equals(tag)) {
            return new Dalnevan2ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_activity_fragment is invalid. Received: " + tag);
        }
        // Every case has the same shape: one tag literal, one constructor and one exception that
        // names the layout.
        case  LAYOUT_DALNEVAN2_ACTIVITY_MODIFY: {
          if ("layout/dalnevan2_activity_modify_0".equals(tag)) {
            return new Dalnevan2ActivityModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_activity_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_DALNEVAN2_ACTIVITY_TYPE: {
          if ("layout/dalnevan2_activity_type_0".equals(tag)) {
            return new Dalnevan2ActivityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_activity_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DALNEVAN2_ACTIVITY_TYPE_ADD: {
          if ("layout/dalnevan2_activity_type_add_0".equals(tag)) {
            return new Dalnevan2ActivityTypeAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_activity_type_add is invalid. Received: " + tag);
        }
        // The delete dialog: its binding class, Dalnevan2DialogDeleteBindingImpl, finds the title,
        // cancel and confirm views by id.
        case  LAYOUT_DALNEVAN2_DIALOG_DELETE: {
          if ("layout/dalnevan2_dialog_delete_0".equals(tag)) {
            return new Dalnevan2DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DALNEVAN2_FRAGMENT_3: {
          if ("layout/dalnevan2_fragment_3_0".equals(tag)) {
            return new Dalnevan2Fragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_fragment_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DALNEVAN2_LAYOUT_TYPE: {
          if ("layout/dalnevan2_layout_type_0".equals(tag)) {
            return new Dalnevan2LayoutTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_layout_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DALNEVAN2_TYPE_ICON: {
          if ("layout/dalnevan2_type_icon_0".equals(tag)) {
            return new Dalnevan2TypeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_type_icon is invalid. Received: " + tag);
        }
        // The last case; 11 is the highest local id in the table.
        case  LAYOUT_DALNEVAN2_TYPE_LIST: {
          if ("layout/dalnevan2_type_list_0".equals(tag)) {
            return new Dalnevan2TypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dalnevan2_type_list is invalid. Received: " + tag);
        }
        default:
          // Unreachable for ids in the table, since every local id from 1 to 11 has its own case.
          break;
      }
    }
    // null tells the caller that this mapper does not know the layout.
    return null;
  }

  /**
   * Serves layouts inflated with several roots. This mapper handles none of them, so it returns
   * null whether or not views is empty.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * The inverse lookup: "layout/dalnevan2_type_list_0" gives R.layout.dalnevan2_type_list, while a
   * null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here loads that class for the first time, which runs its static
    // block and fills sKeys.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded, so a missing key returns 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR names are provided; every id returns null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 for the two mappers added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map lives in a nested class, so it is built only when first used, on the first getLayoutId
   * call.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 11 rounds up to a table of 16 with a threshold of 12, so the eleven tags fit
     * without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each tag is the layout name plus "_0", the form of the root tag that getDataBinder
      // compares against.
      sKeys.put("layout/dalnevan2_activity_addnew_0", com.galrozo.dalnevan2.R.layout.dalnevan2_activity_addnew);
      sKeys.put("layout/dalnevan2_activity_calender_0", com.galrozo.dalnevan2.R.layout.dalnevan2_activity_calender);
      sKeys.put("layout/dalnevan2_activity_fragment_0", com.galrozo.dalnevan2.R.layout.dalnevan2_activity_fragment);
      sKeys.put("layout/dalnevan2_activity_modify_0", com.galrozo.dalnevan2.R.layout.dalnevan2_activity_modify);
      sKeys.put("layout/dalnevan2_activity_type_0", com.galrozo.dalnevan2.R.layout.dalnevan2_activity_type);
      sKeys.put("layout/dalnevan2_activity_type_add_0", com.galrozo.dalnevan2.R.layout.dalnevan2_activity_type_add);
      sKeys.put("layout/dalnevan2_dialog_delete_0", com.galrozo.dalnevan2.R.layout.dalnevan2_dialog_delete);
      sKeys.put("layout/dalnevan2_fragment_3_0", com.galrozo.dalnevan2.R.layout.dalnevan2_fragment_3);
      sKeys.put("layout/dalnevan2_layout_type_0", com.galrozo.dalnevan2.R.layout.dalnevan2_layout_type);
      sKeys.put("layout/dalnevan2_type_icon_0", com.galrozo.dalnevan2.R.layout.dalnevan2_type_icon);
      // These keys must match the tag literals in getDataBinder's cases character for character;
      // otherwise a tag accepted there is unknown here.
      sKeys.put("layout/dalnevan2_type_list_0", com.galrozo.dalnevan2.R.layout.dalnevan2_type_list);
    }
  }
}
