/*
 * Associates each drawable name with an int identifier through 284 public static fields and offers
 * no methods, so other code reads a field to get the number it passes on. Every value is assigned
 * during class initialization, before any reader can see the field. Values rise strictly in
 * declaration order, and declaration order is alphabetical, so the two orders agree throughout
 * this table. No two fields share a value, but the sequence has gaps, so one identifier cannot be
 * derived from another by adding an offset. The fields are not final, so they are not compile-time
 * constants and are read at run time.
 */
package com.talviria;

/** Flat lookup class for package 'com.talviria' that contains resources by ID. */
@SuppressWarnings("javadoc")
public final class R$drawable {
  /**
   * The abc_ run starts here: 86 fields holding 2131230730 through 2131230815 with no holes, since
   * 2131230815 - 2131230730 + 1 = 86, so within this run each field is exactly one above the field
   * before it.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230730;

  /**
   * Because these fields are not final, other code cannot use them as switch case labels and must
   * compare with if/else or a map. An assignment to any field changes the value every later reader
   * sees.
   */
  public static int abc_action_bar_item_background_material = 2131230731;

  public static int abc_btn_borderless_material = 2131230732;

  public static int abc_btn_check_material = 2131230733;

  public static int abc_btn_check_material_anim = 2131230734;

  /**
   * The name suffixes _000 and _015 differ by 15 but the values 2131230735 and 2131230736 differ
   * by 1, so nothing numeric in a name predicts its identifier.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230735;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230736;

  public static int abc_btn_colored_material = 2131230737;

  public static int abc_btn_default_mtrl_shape = 2131230738;

  public static int abc_btn_radio_material = 2131230739;

  public static int abc_btn_radio_material_anim = 2131230740;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230741;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230742;

  /**
   * The same holds here: suffixes 00001 and 00012 sit eleven apart while 2131230743 and 2131230744
   * are adjacent values.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230743;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230744;

  public static int abc_cab_background_internal_bg = 2131230745;

  public static int abc_cab_background_top_material = 2131230746;

  public static int abc_cab_background_top_mtrl_alpha = 2131230747;

  public static int abc_control_background_material = 2131230748;

  public static int abc_dialog_material_background = 2131230749;

  public static int abc_edit_text_material = 2131230750;

  public static int abc_ic_ab_back_material = 2131230751;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131230752;

  public static int abc_ic_clear_material = 2131230753;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230754;

  public static int abc_ic_go_search_api_material = 2131230755;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230756;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131230757;

  public static int abc_ic_menu_overflow_material = 2131230758;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230759;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230760;

  public static int abc_ic_menu_share_mtrl_alpha = 2131230761;

  public static int abc_ic_search_api_material = 2131230762;

  public static int abc_ic_star_black_16dp = 2131230763;

  public static int abc_ic_star_black_36dp = 2131230764;

  public static int abc_ic_star_black_48dp = 2131230765;

  public static int abc_ic_star_half_black_16dp = 2131230766;

  public static int abc_ic_star_half_black_36dp = 2131230767;

  public static int abc_ic_star_half_black_48dp = 2131230768;

  public static int abc_ic_voice_search_api_material = 2131230769;

  public static int abc_item_background_holo_dark = 2131230770;

  public static int abc_item_background_holo_light = 2131230771;

  public static int abc_list_divider_material = 2131230772;

  public static int abc_list_divider_mtrl_alpha = 2131230773;

  public static int abc_list_focused_holo = 2131230774;

  public static int abc_list_longpressed_holo = 2131230775;

  public static int abc_list_pressed_holo_dark = 2131230776;

  public static int abc_list_pressed_holo_light = 2131230777;

  public static int abc_list_selector_background_transition_holo_dark = 2131230778;

  public static int abc_list_selector_background_transition_holo_light = 2131230779;

  public static int abc_list_selector_disabled_holo_dark = 2131230780;

  public static int abc_list_selector_disabled_holo_light = 2131230781;

  public static int abc_list_selector_holo_dark = 2131230782;

  public static int abc_list_selector_holo_light = 2131230783;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230784;

  public static int abc_popup_background_mtrl_mult = 2131230785;

  public static int abc_ratingbar_indicator_material = 2131230786;

  public static int abc_ratingbar_material = 2131230787;

  public static int abc_ratingbar_small_material = 2131230788;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131230789;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230790;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230791;

  public static int abc_scrubber_primary_mtrl_alpha = 2131230792;

  public static int abc_scrubber_track_mtrl_alpha = 2131230793;

  public static int abc_seekbar_thumb_material = 2131230794;

  public static int abc_seekbar_tick_mark_material = 2131230795;

  public static int abc_seekbar_track_material = 2131230796;

  public static int abc_spinner_mtrl_am_alpha = 2131230797;

  public static int abc_spinner_textfield_background_material = 2131230798;

  public static int abc_switch_thumb_material = 2131230799;

  public static int abc_switch_track_mtrl_alpha = 2131230800;

  public static int abc_tab_indicator_material = 2131230801;

  public static int abc_tab_indicator_mtrl_alpha = 2131230802;

  public static int abc_text_cursor_material = 2131230803;

  public static int abc_text_select_handle_left_mtrl_dark = 2131230804;

  public static int abc_text_select_handle_left_mtrl_light = 2131230805;

  public static int abc_text_select_handle_middle_mtrl_dark = 2131230806;

  public static int abc_text_select_handle_middle_mtrl_light = 2131230807;

  public static int abc_text_select_handle_right_mtrl_dark = 2131230808;

  public static int abc_text_select_handle_right_mtrl_light = 2131230809;

  public static int abc_textfield_activated_mtrl_alpha = 2131230810;

  public static int abc_textfield_default_mtrl_alpha = 2131230811;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230812;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230813;

  public static int abc_textfield_search_material = 2131230814;

  /**
   * 2131230815 is the last and highest abc_ value; the next field continues directly at
   * 2131230816.
   */
  public static int abc_vector_test = 2131230815;

  /**
   * The two admob_ fields take 2131230816 and 2131230817, directly after the abc_ run.
   */
  public static int admob_close_button_black_circle_white_cross = 2131230816;

  public static int admob_close_button_white_circle_black_cross = 2131230817;

  /**
   * The al_exo_ run holds 44 contiguous values, 2131230819 through 2131230862. No field in this
   * class holds 2131230818, so the step from the previous field is 2, not 1.
   */
  public static int al_exo_controls_fastforward = 2131230819;

  public static int al_exo_controls_fullscreen_enter = 2131230820;

  public static int al_exo_controls_fullscreen_exit = 2131230821;

  public static int al_exo_controls_next = 2131230822;

  public static int al_exo_controls_pause = 2131230823;

  public static int al_exo_controls_play = 2131230824;

  public static int al_exo_controls_previous = 2131230825;

  public static int al_exo_controls_repeat_all = 2131230826;

  public static int al_exo_controls_repeat_off = 2131230827;

  public static int al_exo_controls_repeat_one = 2131230828;

  public static int al_exo_controls_rewind = 2131230829;

  public static int al_exo_controls_shuffle_off = 2131230830;

  public static int al_exo_controls_shuffle_on = 2131230831;

  public static int al_exo_controls_vr = 2131230832;

  public static int al_exo_notification_fastforward = 2131230833;

  public static int al_exo_notification_next = 2131230834;

  public static int al_exo_notification_pause = 2131230835;

  public static int al_exo_notification_play = 2131230836;

  public static int al_exo_notification_previous = 2131230837;

  public static int al_exo_notification_rewind = 2131230838;

  public static int al_exo_notification_small_icon = 2131230839;

  public static int al_exo_notification_stop = 2131230840;

  /**
   * The al_exo_styled_ entries continue the same unbroken al_exo_ run; 2131230841 follows
   * 2131230840 from the field just above.
   */
  public static int al_exo_styled_controls_audiotrack = 2131230841;

  public static int al_exo_styled_controls_check = 2131230842;

  public static int al_exo_styled_controls_fastforward = 2131230843;

  public static int al_exo_styled_controls_fullscreen_enter = 2131230844;

  public static int al_exo_styled_controls_fullscreen_exit = 2131230845;

  public static int al_exo_styled_controls_next = 2131230846;

  public static int al_exo_styled_controls_overflow_hide = 2131230847;

  public static int al_exo_styled_controls_overflow_show = 2131230848;

  public static int al_exo_styled_controls_pause = 2131230849;

  public static int al_exo_styled_controls_play = 2131230850;

  public static int al_exo_styled_controls_previous = 2131230851;

  public static int al_exo_styled_controls_repeat_all = 2131230852;

  public static int al_exo_styled_controls_repeat_off = 2131230853;

  public static int al_exo_styled_controls_repeat_one = 2131230854;

  public static int al_exo_styled_controls_rewind = 2131230855;

  public static int al_exo_styled_controls_settings = 2131230856;

  public static int al_exo_styled_controls_shuffle_off = 2131230857;

  public static int al_exo_styled_controls_shuffle_on = 2131230858;

  public static int al_exo_styled_controls_speed = 2131230859;

  public static int al_exo_styled_controls_subtitle_off = 2131230860;

  public static int al_exo_styled_controls_subtitle_on = 2131230861;

  public static int al_exo_styled_controls_vr = 2131230862;

  /**
   * The applovin_ run covers the numbers 2131230863 through 2131230945, which is 83 numbers, but
   * only 79 fields hold them. The four numbers held by no field in this class are 2131230907,
   * 2131230919, 2131230941 and 2131230942.
   */
  public static int applovin_creative_debugger_report_ad_rounded_button = 2131230863;

  public static int applovin_exo_edit_mode_logo = 2131230864;

  public static int applovin_exo_ic_audiotrack = 2131230865;

  public static int applovin_exo_ic_check = 2131230866;

  public static int applovin_exo_ic_chevron_left = 2131230867;

  public static int applovin_exo_ic_chevron_right = 2131230868;

  public static int applovin_exo_ic_default_album_image = 2131230869;

  public static int applovin_exo_ic_forward = 2131230870;

  public static int applovin_exo_ic_fullscreen_enter = 2131230871;

  public static int applovin_exo_ic_fullscreen_exit = 2131230872;

  public static int applovin_exo_ic_pause_circle_filled = 2131230873;

  public static int applovin_exo_ic_play_circle_filled = 2131230874;

  public static int applovin_exo_ic_rewind = 2131230875;

  public static int applovin_exo_ic_settings = 2131230876;

  public static int applovin_exo_ic_skip_next = 2131230877;

  public static int applovin_exo_ic_skip_previous = 2131230878;

  public static int applovin_exo_ic_speed = 2131230879;

  public static int applovin_exo_ic_subtitle_off = 2131230880;

  public static int applovin_exo_ic_subtitle_on = 2131230881;

  /**
   * The applovin_exo_icon_ entries run without holes from 2131230882 to 2131230897, 16 fields.
   */
  public static int applovin_exo_icon_circular_play = 2131230882;

  public static int applovin_exo_icon_fastforward = 2131230883;

  public static int applovin_exo_icon_fullscreen_enter = 2131230884;

  public static int applovin_exo_icon_fullscreen_exit = 2131230885;

  public static int applovin_exo_icon_next = 2131230886;

  public static int applovin_exo_icon_pause = 2131230887;

  public static int applovin_exo_icon_play = 2131230888;

  public static int applovin_exo_icon_previous = 2131230889;

  public static int applovin_exo_icon_repeat_all = 2131230890;

  public static int applovin_exo_icon_repeat_off = 2131230891;

  public static int applovin_exo_icon_repeat_one = 2131230892;

  public static int applovin_exo_icon_rewind = 2131230893;

  public static int applovin_exo_icon_shuffle_off = 2131230894;

  public static int applovin_exo_icon_shuffle_on = 2131230895;

  public static int applovin_exo_icon_stop = 2131230896;

  public static int applovin_exo_icon_vr = 2131230897;

  public static int applovin_exo_rounded_rectangle = 2131230898;

  public static int applovin_ic_baseline_add_circle_outline = 2131230899;

  public static int applovin_ic_check_mark_bordered = 2131230900;

  public static int applovin_ic_check_mark_borderless = 2131230901;

  public static int applovin_ic_disclosure_arrow = 2131230902;

  public static int applovin_ic_mediation_admob = 2131230903;

  public static int applovin_ic_mediation_amazon_marketplace = 2131230904;

  public static int applovin_ic_mediation_applovin = 2131230905;

  public static int applovin_ic_mediation_bidmachine = 2131230906;

  /**
   * 2131230908 follows 2131230906, so these two neighbouring fields differ by 2 rather than 1.
   */
  public static int applovin_ic_mediation_chartboost = 2131230908;

  public static int applovin_ic_mediation_facebook = 2131230909;

  public static int applovin_ic_mediation_fyber = 2131230910;

  public static int applovin_ic_mediation_google_ad_manager = 2131230911;

  public static int applovin_ic_mediation_hyprmx = 2131230912;

  public static int applovin_ic_mediation_inmobi = 2131230913;

  public static int applovin_ic_mediation_ironsource = 2131230914;

  public static int applovin_ic_mediation_line = 2131230915;

  public static int applovin_ic_mediation_maio = 2131230916;

  public static int applovin_ic_mediation_mintegral = 2131230917;

  public static int applovin_ic_mediation_mobilefuse = 2131230918;

  /**
   * 2131230920 follows 2131230918 for the same reason: no field here holds 2131230919.
   */
  public static int applovin_ic_mediation_mytarget = 2131230920;

  public static int applovin_ic_mediation_ogury_presage = 2131230921;

  public static int applovin_ic_mediation_pangle = 2131230922;

  public static int applovin_ic_mediation_placeholder = 2131230923;

  public static int applovin_ic_mediation_smaato = 2131230924;

  public static int applovin_ic_mediation_tiktok = 2131230925;

  public static int applovin_ic_mediation_unity = 2131230926;

  public static int applovin_ic_mediation_verve = 2131230927;

  public static int applovin_ic_mediation_vungle = 2131230928;

  public static int applovin_ic_mediation_yandex = 2131230929;

  public static int applovin_ic_mute_to_unmute = 2131230930;

  public static int applovin_ic_pause_icon = 2131230931;

  public static int applovin_ic_play_icon = 2131230932;

  public static int applovin_ic_privacy_icon = 2131230933;

  public static int applovin_ic_privacy_icon_layered_list = 2131230934;

  public static int applovin_ic_replay_icon = 2131230935;

  public static int applovin_ic_unmute_to_mute = 2131230936;

  public static int applovin_ic_warning = 2131230937;

  public static int applovin_ic_warning_outline = 2131230938;

  public static int applovin_ic_white_small = 2131230939;

  public static int applovin_ic_x_mark = 2131230940;

  /**
   * The value jumps by 3, from 2131230940 to 2131230943, the largest step inside the applovin_
   * run.
   */
  public static int applovin_rounded_black_background = 2131230943;

  public static int applovin_rounded_button = 2131230944;

  public static int applovin_rounded_text_view_border = 2131230945;

  /**
   * The btn_ run holds 8 contiguous values, 2131230951 through 2131230958, after a step of 6 from
   * 2131230945.
   */
  public static int btn_checkbox_checked_mtrl = 2131230951;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230952;

  public static int btn_checkbox_unchecked_mtrl = 2131230953;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230954;

  public static int btn_radio_off_mtrl = 2131230955;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230956;

  public static int btn_radio_on_mtrl = 2131230957;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230958;

  /**
   * The com_facebook_ run holds 19 contiguous values, 2131230962 through 2131230980, after a step
   * of 4 from 2131230958.
   */
  public static int com_facebook_auth_dialog_background = 2131230962;

  public static int com_facebook_auth_dialog_cancel_background = 2131230963;

  public static int com_facebook_auth_dialog_header_background = 2131230964;

  public static int com_facebook_button_background = 2131230965;

  public static int com_facebook_button_icon = 2131230966;

  public static int com_facebook_button_like_background = 2131230967;

  public static int com_facebook_button_like_icon_selected = 2131230968;

  public static int com_facebook_close = 2131230969;

  public static int com_facebook_favicon_blue = 2131230970;

  public static int com_facebook_profile_picture_blank_portrait = 2131230971;

  public static int com_facebook_profile_picture_blank_square = 2131230972;

  public static int com_facebook_tooltip_black_background = 2131230973;

  public static int com_facebook_tooltip_black_bottomnub = 2131230974;

  public static int com_facebook_tooltip_black_topnub = 2131230975;

  public static int com_facebook_tooltip_black_xout = 2131230976;

  public static int com_facebook_tooltip_blue_background = 2131230977;

  public static int com_facebook_tooltip_blue_bottomnub = 2131230978;

  public static int com_facebook_tooltip_blue_topnub = 2131230979;

  public static int com_facebook_tooltip_blue_xout = 2131230980;

  /**
   * The common_ run continues at once from 2131230980 and holds 19 contiguous values up to
   * 2131230999, so the com_facebook_ and common_ runs together form one unbroken block of 38
   * numbers.
   */
  public static int common_full_open_on_phone = 2131230981;

  public static int common_google_signin_btn_icon_dark = 2131230982;

  public static int common_google_signin_btn_icon_dark_focused = 2131230983;

  public static int common_google_signin_btn_icon_dark_normal = 2131230984;

  public static int common_google_signin_btn_icon_dark_normal_background = 2131230985;

  public static int common_google_signin_btn_icon_disabled = 2131230986;

  public static int common_google_signin_btn_icon_light = 2131230987;

  public static int common_google_signin_btn_icon_light_focused = 2131230988;

  public static int common_google_signin_btn_icon_light_normal = 2131230989;

  public static int common_google_signin_btn_icon_light_normal_background = 2131230990;

  public static int common_google_signin_btn_text_dark = 2131230991;

  public static int common_google_signin_btn_text_dark_focused = 2131230992;

  public static int common_google_signin_btn_text_dark_normal = 2131230993;

  public static int common_google_signin_btn_text_dark_normal_background = 2131230994;

  public static int common_google_signin_btn_text_disabled = 2131230995;

  public static int common_google_signin_btn_text_light = 2131230996;

  public static int common_google_signin_btn_text_light_focused = 2131230997;

  public static int common_google_signin_btn_text_light_normal = 2131230998;

  public static int common_google_signin_btn_text_light_normal_background = 2131230999;

  /**
   * The step here is 6, from 2131230999 to 2131231005. The two googleg_ fields hold 2131231005 and
   * 2131231006.
   */
  public static int googleg_disabled_color_18 = 2131231005;

  public static int googleg_standard_color_18 = 2131231006;

  /**
   * The notification_ and notify_ fields together hold 12 contiguous values, 2131231183 through
   * 2131231194, after a step of 177 from 2131231006.
   */
  public static int notification_action_background = 2131231183;

  public static int notification_bg = 2131231184;

  public static int notification_bg_low = 2131231185;

  public static int notification_bg_low_normal = 2131231186;

  public static int notification_bg_low_pressed = 2131231187;

  public static int notification_bg_normal = 2131231188;

  public static int notification_bg_normal_pressed = 2131231189;

  public static int notification_icon_background = 2131231190;

  public static int notification_template_icon_bg = 2131231191;

  public static int notification_template_icon_low_bg = 2131231192;

  public static int notification_tile_bg = 2131231193;

  public static int notify_panel_notification_icon_bg = 2131231194;

  /**
   * star_bg (2131231200) and the two tooltip_ fields (2131231201, 2131231202) form one contiguous
   * group of three after a step of 6.
   */
  public static int star_bg = 2131231200;

  public static int tooltip_frame_dark = 2131231201;

  public static int tooltip_frame_light = 2131231202;

  /**
   * The warrior_ run holds 10 contiguous values, 2131231396 through 2131231405, the highest in
   * this class. It comes after a step of 194 from 2131231202.
   */
  public static int warrior_little_ad_bg = 2131231396;

  public static int warrior_media_audio_close = 2131231397;

  public static int warrior_media_audio_open = 2131231398;

  public static int warrior_media_close_btn = 2131231399;

  public static int warrior_media_time_bg = 2131231400;

  /**
   * This value, 2131231401, differs from star_bg's 2131231200, so the two similarly named fields
   * cannot stand in for each other.
   */
  public static int warrior_star_bg = 2131231401;

  public static int warrior_star_grey = 2131231402;

  /**
   * warrior_star_line_1 and warrior_star_line_2 hold adjacent values, 2131231403 and 2131231404,
   * matching their alphabetical order.
   */
  public static int warrior_star_line_1 = 2131231403;

  public static int warrior_star_line_2 = 2131231404;

  /**
   * 2131231405 is the largest value in this class; any value above it is not one of these drawable
   * identifiers.
   */
  public static int warrior_star_yellow = 2131231405;

  /**
   * The class holds only static fields. The private constructor blocks instances from outside, and
   * final blocks subclasses, so every read goes through the class name.
   */
  private R$drawable() {}
}
