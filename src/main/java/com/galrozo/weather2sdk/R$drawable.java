/*
 * Holds one int constant per drawable name, giving each resource name used by this package a fixed
 * numeric identifier that code reads through this class. There are no methods and no mutable
 * state: every member is a public static final int set from a literal. The values rise with the
 * alphabetical order of the names, but they are not contiguous, so every ID has to be taken from
 * its own field and never computed from a neighbour.
 */
package com.galrozo.weather2sdk;

/**
 * The class is final and holds only static members. Each field is a constant variable, so Java
 * copies its value into any class that reads it when that class is compiled. Changing a number
 * here therefore has no effect on callers until they are recompiled as well.
 */
public final class R$drawable {

    /**
     * First of an unbroken run: values rise by exactly one per field, from 2131230926 here to
     * 2131230988 at abc_spinner_textfield_background_material, which gives 63 names for 63
     * consecutive values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230926;

    public static final int abc_action_bar_item_background_material = 2131230927;

    public static final int abc_btn_borderless_material = 2131230928;

    public static final int abc_btn_check_material = 2131230929;

    public static final int abc_btn_check_material_anim = 2131230930;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230931;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230932;

    public static final int abc_btn_colored_material = 2131230933;

    public static final int abc_btn_default_mtrl_shape = 2131230934;

    public static final int abc_btn_radio_material = 2131230935;

    public static final int abc_btn_radio_material_anim = 2131230936;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230937;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230938;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230939;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230940;

    public static final int abc_cab_background_internal_bg = 2131230941;

    public static final int abc_cab_background_top_material = 2131230942;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230943;

    public static final int abc_control_background_material = 2131230944;

    public static final int abc_dialog_material_background = 2131230945;

    public static final int abc_edit_text_material = 2131230946;

    public static final int abc_ic_ab_back_material = 2131230947;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230948;

    public static final int abc_ic_clear_material = 2131230949;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230950;

    public static final int abc_ic_go_search_api_material = 2131230951;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230952;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230953;

    public static final int abc_ic_menu_overflow_material = 2131230954;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230955;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230956;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230957;

    public static final int abc_ic_search_api_material = 2131230958;

    public static final int abc_ic_voice_search_api_material = 2131230959;

    public static final int abc_item_background_holo_dark = 2131230960;

    public static final int abc_item_background_holo_light = 2131230961;

    public static final int abc_list_divider_material = 2131230962;

    public static final int abc_list_divider_mtrl_alpha = 2131230963;

    public static final int abc_list_focused_holo = 2131230964;

    public static final int abc_list_longpressed_holo = 2131230965;

    public static final int abc_list_pressed_holo_dark = 2131230966;

    public static final int abc_list_pressed_holo_light = 2131230967;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230968;

    public static final int abc_list_selector_background_transition_holo_light = 2131230969;

    public static final int abc_list_selector_disabled_holo_dark = 2131230970;

    public static final int abc_list_selector_disabled_holo_light = 2131230971;

    public static final int abc_list_selector_holo_dark = 2131230972;

    public static final int abc_list_selector_holo_light = 2131230973;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230974;

    public static final int abc_popup_background_mtrl_mult = 2131230975;

    public static final int abc_ratingbar_indicator_material = 2131230976;

    public static final int abc_ratingbar_material = 2131230977;

    public static final int abc_ratingbar_small_material = 2131230978;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230979;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230980;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230981;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230982;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230983;

    public static final int abc_seekbar_thumb_material = 2131230984;

    public static final int abc_seekbar_tick_mark_material = 2131230985;

    public static final int abc_seekbar_track_material = 2131230986;

    public static final int abc_spinner_mtrl_am_alpha = 2131230987;

    public static final int abc_spinner_textfield_background_material = 2131230988;

    /**
     * The run breaks here. The previous value is 2131230988 and this one is 2131230991, so
     * 2131230989 and 2131230990 have no name in this class, and adding one to a neighbour's ID
     * does not give a listed name.
     */
    public static final int abc_switch_thumb_material = 2131230991;

    public static final int abc_switch_track_mtrl_alpha = 2131230992;

    public static final int abc_tab_indicator_material = 2131230993;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230994;

    public static final int abc_text_cursor_material = 2131230995;

    /**
     * There is another gap after abc_text_cursor_material at 2131230995: this field jumps to
     * 2131230999, skipping three values.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230999;

    public static final int abc_textfield_default_mtrl_alpha = 2131231000;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231001;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131231002;

    public static final int abc_textfield_search_material = 2131231003;

    public static final int abc_vector_test = 2131231004;

    /**
     * After abc_vector_test at 2131231004 the sequence jumps by 46 to 2131231050, yet the names
     * still keep their alphabetical ordering.
     */
    public static final int avd_hide_password = 2131231050;

    public static final int avd_show_password = 2131231051;

    public static final int btn_checkbox_checked_mtrl = 2131231226;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231227;

    public static final int btn_checkbox_unchecked_mtrl = 2131231228;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231229;

    public static final int btn_radio_off_mtrl = 2131231230;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231231;

    public static final int btn_radio_on_mtrl = 2131231232;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231233;

    /**
     * Jumps from 2131231233 to 2131231305; the design_ names then take five consecutive values,
     * ending at 2131231309.
     */
    public static final int design_fab_background = 2131231305;

    public static final int design_ic_visibility = 2131231306;

    public static final int design_ic_visibility_off = 2131231307;

    public static final int design_password_eye = 2131231308;

    public static final int design_snackbar_background = 2131231309;

    public static final int ic_arrow_drop_down_white_24dp = 2131231397;

    /**
     * Spacing within the ic_ names is uneven, for example 2131231397, then 2131231403, then
     * 2131231414. A name's place in this list says nothing about the size of the step to the next
     * ID.
     */
    public static final int ic_check_white_18dp = 2131231403;

    public static final int ic_empty_dracula = 2131231414;

    public static final int ic_empty_zhihu = 2131231416;

    public static final int ic_gif = 2131231418;

    public static final int ic_launcher_background = 2131231448;

    public static final int ic_message_empty = 2131231455;

    public static final int ic_mtrl_checked_circle = 2131231464;

    public static final int ic_mtrl_chip_checked_black = 2131231465;

    public static final int ic_mtrl_chip_checked_circle = 2131231466;

    public static final int ic_mtrl_chip_close_circle = 2131231467;

    public static final int ic_network_error = 2131231468;

    public static final int ic_photo_camera_white_24dp = 2131231469;

    public static final int ic_play_circle_outline_white_48dp = 2131231471;

    public static final int ic_preview_radio_off = 2131231472;

    public static final int ic_preview_radio_on = 2131231473;

    /**
     * Every icon_ name sorts after every ic_ name because the underscore character orders before
     * the letter o. That is why these entries follow ic_preview_radio_on and carry the larger
     * value 2131231508.
     */
    public static final int icon_jinggao = 2131231508;

    public static final int icon_nav_search = 2131231512;

    public static final int iv_back = 2131231548;

    /**
     * Jumps from 2131231548 to 2131231821. The mtrl_ names then run in order with a single skip,
     * between mtrl_ic_error at 2131231826 and mtrl_popupmenu_background at 2131231828.
     */
    public static final int mtrl_dialog_background = 2131231821;

    public static final int mtrl_dropdown_arrow = 2131231822;

    public static final int mtrl_ic_arrow_drop_down = 2131231823;

    public static final int mtrl_ic_arrow_drop_up = 2131231824;

    public static final int mtrl_ic_cancel = 2131231825;

    public static final int mtrl_ic_error = 2131231826;

    public static final int mtrl_popupmenu_background = 2131231828;

    public static final int mtrl_popupmenu_background_dark = 2131231829;

    public static final int mtrl_tabs_default_indicator = 2131231830;

    /**
     * From here through notify_panel_notification_icon_bg the values are consecutive, 2131231831
     * to 2131231843, which gives thirteen names for thirteen values.
     */
    public static final int navigation_empty_icon = 2131231831;

    public static final int notification_action_background = 2131231832;

    public static final int notification_bg = 2131231833;

    public static final int notification_bg_low = 2131231834;

    public static final int notification_bg_low_normal = 2131231835;

    public static final int notification_bg_low_pressed = 2131231836;

    public static final int notification_bg_normal = 2131231837;

    public static final int notification_bg_normal_pressed = 2131231838;

    public static final int notification_icon_background = 2131231839;

    public static final int notification_template_icon_bg = 2131231840;

    public static final int notification_template_icon_low_bg = 2131231841;

    public static final int notification_tile_bg = 2131231842;

    public static final int notify_panel_notification_icon_bg = 2131231843;

    /**
     * Another wide step, from 2131231843 to 2131231868, followed by 2131231870 for
     * pic_head_default, so adjacent fields can differ by two or by dozens.
     */
    public static final int permission_shape_wait_background = 2131231868;

    public static final int pic_head_default = 2131231870;

    public static final int selector_btn_theme_white_circle = 2131231943;

    public static final int shape_border_black_transparent = 2131231971;

    /**
     * This entry and the two tooltip_frame fields after it are consecutive, ending at 2131232019.
     * The ucrop_ block then starts at 2131232032.
     */
    public static final int test_custom_background = 2131232017;

    public static final int tooltip_frame_dark = 2131232018;

    public static final int tooltip_frame_light = 2131232019;

    /**
     * The ucrop_ names take twelve consecutive values, 2131232032 to 2131232043, and the next
     * field continues straight on at 2131232044 with no gap.
     */
    public static final int ucrop_ic_angle = 2131232032;

    public static final int ucrop_ic_crop = 2131232033;

    public static final int ucrop_ic_cross = 2131232034;

    public static final int ucrop_ic_done = 2131232035;

    public static final int ucrop_ic_next = 2131232036;

    public static final int ucrop_ic_reset = 2131232037;

    public static final int ucrop_ic_rotate = 2131232038;

    public static final int ucrop_ic_scale = 2131232039;

    public static final int ucrop_shadow_upside = 2131232040;

    public static final int ucrop_vector_ic_crop = 2131232041;

    public static final int ucrop_vector_loader = 2131232042;

    public static final int ucrop_vector_loader_animated = 2131232043;

    /**
     * Start of the weather2sdk_ names, the only prefix that matches this package's own name. They
     * take 33 consecutive values, from 2131232044 to 2131232076, with no gaps.
     */
    public static final int weather2sdk_ic_back_black = 2131232044;

    public static final int weather2sdk_ic_location_white = 2131232045;

    public static final int weather2sdk_ic_search = 2131232046;

    /**
     * Each weather2sdk_ic_weather_ entry holds one ID per name. This class contains no mapping
     * from weather conditions to fields, so it fixes only the numbers.
     */
    public static final int weather2sdk_ic_weather_baoxue = 2131232047;

    public static final int weather2sdk_ic_weather_baoyu = 2131232048;

    public static final int weather2sdk_ic_weather_daxue = 2131232049;

    public static final int weather2sdk_ic_weather_dayu = 2131232050;

    public static final int weather2sdk_ic_weather_duoyun = 2131232051;

    public static final int weather2sdk_ic_weather_feng = 2131232052;

    public static final int weather2sdk_ic_weather_lei = 2131232053;

    public static final int weather2sdk_ic_weather_leizhengyu = 2131232054;

    /**
     * The life_ entries sort between leizhengyu and mai by plain character order, so their values,
     * 2131232055 to 2131232062, sit in the middle of the weather icon range.
     */
    public static final int weather2sdk_ic_weather_life_chenglian = 2131232055;

    public static final int weather2sdk_ic_weather_life_diaoyu = 2131232056;

    public static final int weather2sdk_ic_weather_life_fangshai = 2131232057;

    public static final int weather2sdk_ic_weather_life_shushi = 2131232058;

    public static final int weather2sdk_ic_weather_life_xiche = 2131232059;

    public static final int weather2sdk_ic_weather_life_yundong = 2131232060;

    public static final int weather2sdk_ic_weather_life_yusan = 2131232061;

    public static final int weather2sdk_ic_weather_life_zhongshu = 2131232062;

    public static final int weather2sdk_ic_weather_mai = 2131232063;

    public static final int weather2sdk_ic_weather_qing = 2131232064;

    public static final int weather2sdk_ic_weather_unkonw = 2131232065;

    public static final int weather2sdk_ic_weather_wu = 2131232066;

    public static final int weather2sdk_ic_weather_xiaoxue = 2131232067;

    public static final int weather2sdk_ic_weather_xiaoyu = 2131232068;

    public static final int weather2sdk_ic_weather_yin = 2131232069;

    public static final int weather2sdk_ic_weather_yujiaxue = 2131232070;

    public static final int weather2sdk_ic_weather_zhongxue = 2131232071;

    public static final int weather2sdk_ic_weather_zhongyu = 2131232072;

    /**
     * The last three fields are a line and shapes rather than ic_ icons, yet they continue the
     * same consecutive run, ending at 2131232076, the largest value in the class.
     */
    public static final int weather2sdk_line_weather = 2131232073;

    public static final int weather2sdk_shape_solf3f3f3_corner_100 = 2131232074;

    public static final int weather2sdk_shape_white_corner_bottom_16 = 2131232075;

    public static final int weather2sdk_shape_white_corner_top_15 = 2131232076;

    /**
     * Private and empty, so no instance can be created from outside. Together with the final
     * class, this leaves the static fields as the only way to use the class.
     */
    private R$drawable() {
    }
}
