/*
 * Turns this module's layout resource ids and view tags into typed binding objects, and gives
 * names for the binding variable ids it knows. A static table maps each of the 45 R.layout ids to
 * a small local number from 1 to 45. The single-view getDataBinder switches on that number, checks
 * the root view's tag against one expected string, and builds the matching BindingImpl class.
 * getLayoutId goes the other way, from a tag string back to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. collectDependencies
 * returns a fresh mapper for each library module this one builds on.
 */
package com.dalderex.sywysrf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalderex.sywysrf.databinding.ActivityAboutUsBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityAddWriteBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityContactUsBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityCreateAccountBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityFragmentBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityHistoryBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityInfoBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityInvoiceCheckResultBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityInvoiceFolderBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityInvoiceVerifyBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityLoginAccountBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityLoginAccountNewBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityLoginBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityLoginPhoneBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityMainBindingImpl;
import com.dalderex.sywysrf.databinding.ActivitySetBindingImpl;
import com.dalderex.sywysrf.databinding.ActivitySettingSimpleBindingImpl;
import com.dalderex.sywysrf.databinding.ActivitySimpleBindingImpl;
import com.dalderex.sywysrf.databinding.ActivitySuggestionBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityTabBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityTitleListBindingImpl;
import com.dalderex.sywysrf.databinding.ActivityWebviewBindingImpl;
import com.dalderex.sywysrf.databinding.AdapterDataSelectBindingImpl;
import com.dalderex.sywysrf.databinding.AdapterHistoryBindingImpl;
import com.dalderex.sywysrf.databinding.AdapterHistoryTitleBindingImpl;
import com.dalderex.sywysrf.databinding.AdapterItemPagerBindingImpl;
import com.dalderex.sywysrf.databinding.AdapterSkinBindingImpl;
import com.dalderex.sywysrf.databinding.DialogCommonBindingImpl;
import com.dalderex.sywysrf.databinding.DialogDataPickerBindingImpl;
import com.dalderex.sywysrf.databinding.DialogDataSelectBindingImpl;
import com.dalderex.sywysrf.databinding.DialogPermissionBindingImpl;
import com.dalderex.sywysrf.databinding.DialogTipBindingImpl;
import com.dalderex.sywysrf.databinding.Fragment2BindingImpl;
import com.dalderex.sywysrf.databinding.Fragment3BindingImpl;
import com.dalderex.sywysrf.databinding.Fragment4BindingImpl;
import com.dalderex.sywysrf.databinding.FragmentHomeBindingImpl;
import com.dalderex.sywysrf.databinding.FragmentHomeInvoice7BindingImpl;
import com.dalderex.sywysrf.databinding.FragmentListBindingImpl;
import com.dalderex.sywysrf.databinding.FragmentMine2BindingImpl;
import com.dalderex.sywysrf.databinding.FragmentMine3BindingImpl;
import com.dalderex.sywysrf.databinding.FragmentMine4BindingImpl;
import com.dalderex.sywysrf.databinding.FragmentMine5BindingImpl;
import com.dalderex.sywysrf.databinding.FragmentMineBindingImpl;
import com.dalderex.sywysrf.databinding.ItemInvoiceRecordBindingImpl;
import com.dalderex.sywysrf.databinding.ListitemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers a question about this module's own layouts: which binding goes with a
 * layout id and root view, which layout id goes with a tag, and which name goes with a variable
 * id. The lookup tables are filled once, in static initializers, when the class loads, so they are
 * ready before any of these methods runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because a SparseIntArray lookup returns 0 for a
   * missing key. getDataBinder relies on this: only a result above zero counts as one of this
   * module's layouts. The numbers only need to be distinct and positive. They don't match any
   * resource value and are used only inside this class.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDWRITE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 5;

  private static final int LAYOUT_ACTIVITYHISTORY = 6;

  private static final int LAYOUT_ACTIVITYINFO = 7;

  private static final int LAYOUT_ACTIVITYINVOICECHECKRESULT = 8;

  private static final int LAYOUT_ACTIVITYINVOICEFOLDER = 9;

  private static final int LAYOUT_ACTIVITYINVOICEVERIFY = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNTNEW = 13;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYSET = 16;

  private static final int LAYOUT_ACTIVITYSETTINGSIMPLE = 17;

  private static final int LAYOUT_ACTIVITYSIMPLE = 18;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 19;

  private static final int LAYOUT_ACTIVITYTAB = 20;

  private static final int LAYOUT_ACTIVITYTITLELIST = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  /**
   * Adapter layouts carry on the count at 23, right after the 22 activity layouts. Inserting a
   * layout in the middle means renumbering every constant after it. The constant, its put in the
   * static block and its switch case must all change together.
   */
  private static final int LAYOUT_ADAPTERDATASELECT = 23;

  private static final int LAYOUT_ADAPTERHISTORY = 24;

  private static final int LAYOUT_ADAPTERHISTORYTITLE = 25;

  private static final int LAYOUT_ADAPTERITEMPAGER = 26;

  private static final int LAYOUT_ADAPTERSKIN = 27;

  /**
   * Dialog layouts take 28 to 32. Each one still needs its own case in getDataBinder, because the
   * switch has no default branch to catch a number without a case.
   */
  private static final int LAYOUT_DIALOGCOMMON = 28;

  private static final int LAYOUT_DIALOGDATAPICKER = 29;

  private static final int LAYOUT_DIALOGDATASELECT = 30;

  private static final int LAYOUT_DIALOGPERMISSION = 31;

  private static final int LAYOUT_DIALOGTIP = 32;

  /**
   * Fragment layouts take 33 to 43, in the same order as the imports and the static block. Only
   * uniqueness matters to the switch, but the matching order makes it easy to check that the three
   * lists line up.
   */
  private static final int LAYOUT_FRAGMENT2 = 33;

  private static final int LAYOUT_FRAGMENT3 = 34;

  private static final int LAYOUT_FRAGMENT4 = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTHOMEINVOICE7 = 37;

  private static final int LAYOUT_FRAGMENTLIST = 38;

  private static final int LAYOUT_FRAGMENTMINE = 39;

  private static final int LAYOUT_FRAGMENTMINE2 = 40;

  private static final int LAYOUT_FRAGMENTMINE3 = 41;

  private static final int LAYOUT_FRAGMENTMINE4 = 42;

  private static final int LAYOUT_FRAGMENTMINE5 = 43;

  private static final int LAYOUT_ITEMINVOICERECORD = 44;

  /**
   * Highest local number, 45. It equals the capacity given to both lookup tables and the number of
   * switch cases, so a new layout would be 46, and those capacities are only initial sizes that
   * grow if exceeded.
   */
  private static final int LAYOUT_LISTITEMPERMISSION = 45;

  /**
   * Keyed by the platform R.layout id and valued by the local number. The capacity of 45 fits the
   * 45 puts below exactly, so filling it needs no regrowth. The field is public and mutable, so a
   * put made elsewhere would change what getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put links one generated R.layout id to its local constant. A layout left out of this
    // block gets 0 from the lookup, and getDataBinder then returns null for it even if a case
    // exists in the switch. A duplicate key would replace the earlier value, with the last put
    // winning.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_add_write, LAYOUT_ACTIVITYADDWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_invoice_check_result, LAYOUT_ACTIVITYINVOICECHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_invoice_folder, LAYOUT_ACTIVITYINVOICEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_invoice_verify, LAYOUT_ACTIVITYINVOICEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_login_account_new, LAYOUT_ACTIVITYLOGINACCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_setting_simple, LAYOUT_ACTIVITYSETTINGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_simple, LAYOUT_ACTIVITYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_title_list, LAYOUT_ACTIVITYTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.adapter_data_select, LAYOUT_ADAPTERDATASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.adapter_history, LAYOUT_ADAPTERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.adapter_history_title, LAYOUT_ADAPTERHISTORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.adapter_skin, LAYOUT_ADAPTERSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.dialog_data_picker, LAYOUT_DIALOGDATAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.dialog_data_select, LAYOUT_DIALOGDATASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_2, LAYOUT_FRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_3, LAYOUT_FRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_4, LAYOUT_FRAGMENT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_home_invoice7, LAYOUT_FRAGMENTHOMEINVOICE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_mine2, LAYOUT_FRAGMENTMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_mine3, LAYOUT_FRAGMENTMINE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_mine4, LAYOUT_FRAGMENTMINE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.fragment_mine5, LAYOUT_FRAGMENTMINE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.item_invoice_record, LAYOUT_ITEMINVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalderex.sywysrf.R.layout.listitem_permission, LAYOUT_LISTITEMPERMISSION);
  }

  /**
   * Single-root lookup. A layout id this module doesn't know falls through to null without
   * touching the view. A known id needs a non-null root tag, or a RuntimeException is thrown. The
   * tag must then equal the one expected string for that layout, or an IllegalArgumentException is
   * thrown. Only an exact match constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.dialog_tip gives 32 and reaches the LAYOUT_DIALOGTIP case. A
    // layout id from another module, or any unknown int, gives the SparseIntArray default of 0,
    // skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The greater-than-zero test is what separates this module's layouts from everything else. It
    // works only because the local numbering starts at 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An untagged view from a
      // foreign layout therefore returns null quietly instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 45 has a case, and every case ends in either a return or a
      // throw, so no case falls through to the next. A positive number without a case would leave
      // the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Tag check by string equality: equals is called on the literal, so a tag of any other
        // type, such as an Integer, simply fails to match and goes to the throw. It does not cause
        // a ClassCastException. The view and component are passed straight to the binding
        // constructor.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the layout and the tag that was actually found, so a view inflated
          // from a different layout, or a tag changed elsewhere, shows up here with both values.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWRITE: {
          if ("layout/activity_add_write_0".equals(tag)) {
            return new ActivityAddWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICECHECKRESULT: {
          if ("layout/activity_invoice_check_result_0".equals(tag)) {
            return new ActivityInvoiceCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_check_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEFOLDER: {
          if ("layout/activity_invoice_folder_0".equals(tag)) {
            return new ActivityInvoiceFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEVERIFY: {
          if ("layout/activity_invoice_verify_0".equals(tag)) {
            return new ActivityInvoiceVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNTNEW: {
          if ("layout/activity_login_account_new_0".equals(tag)) {
            return new ActivityLoginAccountNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSIMPLE: {
          if ("layout/activity_setting_simple_0".equals(tag)) {
            return new ActivitySettingSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLE: {
          if ("layout/activity_simple_0".equals(tag)) {
            return new ActivitySimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTITLELIST: {
          if ("layout/activity_title_list_0".equals(tag)) {
            return new ActivityTitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Adapter layouts follow the same pattern as the activities. The expected tag is the
        // layout name wrapped as "layout/" plus the name plus "_0", the same string that
        // InnerLayoutIdLookup maps back to this layout's id.
        case  LAYOUT_ADAPTERDATASELECT: {
          if ("layout/adapter_data_select_0".equals(tag)) {
            return new AdapterDataSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_data_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORY: {
          if ("layout/adapter_history_0".equals(tag)) {
            return new AdapterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORYTITLE: {
          if ("layout/adapter_history_title_0".equals(tag)) {
            return new AdapterHistoryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPAGER: {
          if ("layout/adapter_item_pager_0".equals(tag)) {
            return new AdapterItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSKIN: {
          if ("layout/adapter_skin_0".equals(tag)) {
            return new AdapterSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_skin is invalid. Received: " + tag);
        }
        // Dialog layouts use the same tag rule. Example: a view tagged "layout/dialog_common_0"
        // passed with R.layout.dialog_common returns a new DialogCommonBindingImpl. The same view
        // passed with R.layout.dialog_tip throws, because the tag is compared only with that
        // case's own string.
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATAPICKER: {
          if ("layout/dialog_data_picker_0".equals(tag)) {
            return new DialogDataPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_data_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATASELECT: {
          if ("layout/dialog_data_select_0".equals(tag)) {
            return new DialogDataSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_data_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        // Fragment cases check tags whose layout names end in a digit, such as
        // "layout/fragment_2_0". The whole string is compared, so "layout/fragment_2" without the
        // trailing part would be rejected.
        case  LAYOUT_FRAGMENT2: {
          if ("layout/fragment_2_0".equals(tag)) {
            return new Fragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT3: {
          if ("layout/fragment_3_0".equals(tag)) {
            return new Fragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT4: {
          if ("layout/fragment_4_0".equals(tag)) {
            return new Fragment4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The layout name itself contains a digit, so the expected tag is
        // "layout/fragment_home_invoice7_0", and the 7 belongs to the name.
        case  LAYOUT_FRAGMENTHOMEINVOICE7: {
          if ("layout/fragment_home_invoice7_0".equals(tag)) {
            return new FragmentHomeInvoice7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_invoice7 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE2: {
          if ("layout/fragment_mine2_0".equals(tag)) {
            return new FragmentMine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE3: {
          if ("layout/fragment_mine3_0".equals(tag)) {
            return new FragmentMine3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE4: {
          if ("layout/fragment_mine4_0".equals(tag)) {
            return new FragmentMine4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE5: {
          if ("layout/fragment_mine5_0".equals(tag)) {
            return new FragmentMine5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVOICERECORD: {
          if ("layout/item_invoice_record_0".equals(tag)) {
            return new ItemInvoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_record is invalid. Received: " + tag);
        }
        // Last case, local number 45. A new layout needs a case after this one, with its own
        // constant, put and InnerLayoutIdLookup entry.
        case  LAYOUT_LISTITEMPERMISSION: {
          if ("layout/listitem_permission_0".equals(tag)) {
            return new ListitemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_permission is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for any positive local number without a case. A null
    // result means this mapper gives no binding for the request. Callers must handle null rather
    // than expect an exception.
    return null;
  }

  /**
   * Multi-root lookup. An empty or null array returns null at once. A known layout id still needs
   * a tagged first view, or a RuntimeException is thrown. No layout id leads to a binding here, so
   * every path that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come before views[0] is read, or an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Example: "layout/activity_main_0" returns
   * R.layout.activity_main. "layout/activity_main_1", or any string not in the table, returns 0,
   * and so does null.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return makes null give 0 directly rather than
    // depend on the map's contents.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null check. A missing key gives 0 instead of a
    // NullPointerException, so 0 is the "not found" value callers should test for.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, or null when the id isn't in InnerBrLookup.
   * Example: 3 gives "homeViewModel", and 11 or a negative number gives null, because
   * SparseArray.get returns null for a missing key. Unlike getLayoutId, this method has no
   * fallback value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and new mapper instances are built on every call, so callers that call it more than
   * once get separate objects each time. The list holds eight mappers, one for each library module
   * whose layouts this module can use, starting with the base adapters mapper from androidx data
   * binding.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of adds below, so the list is never resized
    // while it is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hhjz.adlib.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    result.add(new com.dalnomex.tools.DataBinderMapperImpl());
    result.add(new com.galrozo.dalnevan2.DataBinderMapperImpl());
    result.add(new com.galrozo.riliym2sdk.DataBinderMapperImpl());
    result.add(new com.galrozo.schedulemanage2sdk.DataBinderMapperImpl());
    result.add(new com.galrozo.weather2sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids and their names, 0 to 10. Id 0 is "_all" and the others are view model names
   * sorted alphabetically. The ids are used only as keys for convertBrIdToString, and nothing else
   * in this class refers to them.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 11 matches the puts in the static block. Being public and mutable, the array
     * can be changed from outside, and convertBrIdToString would then return the changed names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the only entry that isn't a view model name. The names from 1 to 10 are kept in
      // alphabetical order, so a new name goes in at its sorted place.
      sKeys.put(0, "_all");
      sKeys.put(1, "addWriteViewModel");
      sKeys.put(2, "baseViewModel");
      sKeys.put(3, "homeViewModel");
      sKeys.put(4, "invoiceFolderViewModel");
      sKeys.put(5, "invoiceVerifyViewModel");
      sKeys.put(6, "mainViewModel");
      sKeys.put(7, "rili2CalViewModel");
      sKeys.put(8, "rili2HomeViewModel");
      sKeys.put(9, "scheduleViewModel");
      sKeys.put(10, "weather2sdkViewModel");
    }
  }

  /**
   * The inverse of the tag literals in getDataBinder. Each key is the exact tag string the switch
   * accepts for a layout, and each value is that layout's R.layout id. The two must stay in step,
   * or getLayoutId and getDataBinder would disagree about which tag means which layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 45 tags. This is a HashMap initial capacity, so resizing depends on the load
     * factor, and 45 entries with a capacity of 45 will grow once as it fills.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // The keys follow the pattern "layout/" plus the layout name plus "_0", and the values are
      // the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Example: this entry's
      // value passed to INTERNAL_LAYOUT_ID_LOOKUP gives 1.
      sKeys.put("layout/activity_about_us_0", com.dalderex.sywysrf.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_write_0", com.dalderex.sywysrf.R.layout.activity_add_write);
      sKeys.put("layout/activity_contact_us_0", com.dalderex.sywysrf.R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_account_0", com.dalderex.sywysrf.R.layout.activity_create_account);
      sKeys.put("layout/activity_fragment_0", com.dalderex.sywysrf.R.layout.activity_fragment);
      sKeys.put("layout/activity_history_0", com.dalderex.sywysrf.R.layout.activity_history);
      sKeys.put("layout/activity_info_0", com.dalderex.sywysrf.R.layout.activity_info);
      sKeys.put("layout/activity_invoice_check_result_0", com.dalderex.sywysrf.R.layout.activity_invoice_check_result);
      sKeys.put("layout/activity_invoice_folder_0", com.dalderex.sywysrf.R.layout.activity_invoice_folder);
      sKeys.put("layout/activity_invoice_verify_0", com.dalderex.sywysrf.R.layout.activity_invoice_verify);
      sKeys.put("layout/activity_login_0", com.dalderex.sywysrf.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.dalderex.sywysrf.R.layout.activity_login_account);
      sKeys.put("layout/activity_login_account_new_0", com.dalderex.sywysrf.R.layout.activity_login_account_new);
      sKeys.put("layout/activity_login_phone_0", com.dalderex.sywysrf.R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", com.dalderex.sywysrf.R.layout.activity_main);
      sKeys.put("layout/activity_set_0", com.dalderex.sywysrf.R.layout.activity_set);
      sKeys.put("layout/activity_setting_simple_0", com.dalderex.sywysrf.R.layout.activity_setting_simple);
      sKeys.put("layout/activity_simple_0", com.dalderex.sywysrf.R.layout.activity_simple);
      sKeys.put("layout/activity_suggestion_0", com.dalderex.sywysrf.R.layout.activity_suggestion);
      sKeys.put("layout/activity_tab_0", com.dalderex.sywysrf.R.layout.activity_tab);
      sKeys.put("layout/activity_title_list_0", com.dalderex.sywysrf.R.layout.activity_title_list);
      sKeys.put("layout/activity_webview_0", com.dalderex.sywysrf.R.layout.activity_webview);
      sKeys.put("layout/adapter_data_select_0", com.dalderex.sywysrf.R.layout.adapter_data_select);
      sKeys.put("layout/adapter_history_0", com.dalderex.sywysrf.R.layout.adapter_history);
      sKeys.put("layout/adapter_history_title_0", com.dalderex.sywysrf.R.layout.adapter_history_title);
      sKeys.put("layout/adapter_item_pager_0", com.dalderex.sywysrf.R.layout.adapter_item_pager);
      sKeys.put("layout/adapter_skin_0", com.dalderex.sywysrf.R.layout.adapter_skin);
      sKeys.put("layout/dialog_common_0", com.dalderex.sywysrf.R.layout.dialog_common);
      sKeys.put("layout/dialog_data_picker_0", com.dalderex.sywysrf.R.layout.dialog_data_picker);
      sKeys.put("layout/dialog_data_select_0", com.dalderex.sywysrf.R.layout.dialog_data_select);
      sKeys.put("layout/dialog_permission_0", com.dalderex.sywysrf.R.layout.dialog_permission);
      sKeys.put("layout/dialog_tip_0", com.dalderex.sywysrf.R.layout.dialog_tip);
      sKeys.put("layout/fragment_2_0", com.dalderex.sywysrf.R.layout.fragment_2);
      sKeys.put("layout/fragment_3_0", com.dalderex.sywysrf.R.layout.fragment_3);
      sKeys.put("layout/fragment_4_0", com.dalderex.sywysrf.R.layout.fragment_4);
      sKeys.put("layout/fragment_home_0", com.dalderex.sywysrf.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_invoice7_0", com.dalderex.sywysrf.R.layout.fragment_home_invoice7);
      sKeys.put("layout/fragment_list_0", com.dalderex.sywysrf.R.layout.fragment_list);
      sKeys.put("layout/fragment_mine_0", com.dalderex.sywysrf.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine2_0", com.dalderex.sywysrf.R.layout.fragment_mine2);
      sKeys.put("layout/fragment_mine3_0", com.dalderex.sywysrf.R.layout.fragment_mine3);
      sKeys.put("layout/fragment_mine4_0", com.dalderex.sywysrf.R.layout.fragment_mine4);
      sKeys.put("layout/fragment_mine5_0", com.dalderex.sywysrf.R.layout.fragment_mine5);
      sKeys.put("layout/item_invoice_record_0", com.dalderex.sywysrf.R.layout.item_invoice_record);
      // Last entry, matching local number 45. A layout added to this module needs its tag put here
      // as well, or getLayoutId returns 0 for that tag even though getDataBinder accepts it.
      sKeys.put("layout/listitem_permission_0", com.dalderex.sywysrf.R.layout.listitem_permission);
    }
  }
}
