/*
 * Holds integer identifiers for named string resources as static fields that callers read directly
 * by name, and the class cannot be instantiated. The fields are not final, so any code can
 * reassign one at run time, and every later reader then sees the new value.
 */
package sharing;



public final class StringResources {
    /**
     * The 27 abc_ identifiers run consecutively from 2131951617 to 2131951643, in the same order
     * as their names.
     */
    public static int abc_action_bar_home_description = 2131951617;
    public static int abc_action_bar_up_description = 2131951618;
    public static int abc_action_menu_overflow_description = 2131951619;
    public static int abc_action_mode_done = 2131951620;
    public static int abc_activity_chooser_view_see_all = 2131951621;
    public static int abc_activitychooserview_choose_application = 2131951622;
    public static int abc_capital_off = 2131951623;
    public static int abc_capital_on = 2131951624;
    public static int abc_menu_alt_shortcut_label = 2131951625;
    public static int abc_menu_ctrl_shortcut_label = 2131951626;
    public static int abc_menu_delete_shortcut_label = 2131951627;
    public static int abc_menu_enter_shortcut_label = 2131951628;
    public static int abc_menu_function_shortcut_label = 2131951629;
    public static int abc_menu_meta_shortcut_label = 2131951630;
    public static int abc_menu_shift_shortcut_label = 2131951631;
    public static int abc_menu_space_shortcut_label = 2131951632;
    public static int abc_menu_sym_shortcut_label = 2131951633;
    public static int abc_prepend_shortcut_label = 2131951634;
    public static int abc_search_hint = 2131951635;
    public static int abc_searchview_description_clear = 2131951636;
    public static int abc_searchview_description_query = 2131951637;
    public static int abc_searchview_description_search = 2131951638;
    public static int abc_searchview_description_submit = 2131951639;
    public static int abc_searchview_description_voice = 2131951640;
    public static int abc_shareactionprovider_share_with = 2131951641;
    public static int abc_shareactionprovider_share_with_application = 2131951642;
    public static int abc_toolbar_collapse_description = 2131951643;
    /**
     * Values rise down the file but leave gaps between groups, as here where they jump from
     * 2131951643 to 2131951677.
     */
    public static int app_name = 2131951677;
    /**
     * The 18 identifiers from here through common_signin_button_text_long run consecutively from
     * 2131951783 to 2131951800.
     */
    public static int common_google_play_services_enable_button = 2131951783;
    public static int common_google_play_services_enable_text = 2131951784;
    public static int common_google_play_services_enable_title = 2131951785;
    public static int common_google_play_services_install_button = 2131951786;
    public static int common_google_play_services_install_text = 2131951787;
    public static int common_google_play_services_install_title = 2131951788;
    public static int common_google_play_services_notification_channel_name = 2131951789;
    public static int common_google_play_services_notification_ticker = 2131951790;
    public static int common_google_play_services_unknown_issue = 2131951791;
    public static int common_google_play_services_unsupported_text = 2131951792;
    public static int common_google_play_services_update_button = 2131951793;
    public static int common_google_play_services_update_text = 2131951794;
    public static int common_google_play_services_update_title = 2131951795;
    public static int common_google_play_services_updating_text = 2131951796;
    public static int common_google_play_services_wear_update_text = 2131951797;
    public static int common_open_on_phone = 2131951798;
    public static int common_signin_button_text = 2131951799;
    public static int common_signin_button_text_long = 2131951800;
    /**
     * The two location identifiers are adjacent: 2131952039 and 2131952040.
     */
    public static int location_permission_name_for_title = 2131952039;
    public static int location_permission_settings_message = 2131952040;
    /**
     * The three permission_not_available identifiers take 2131952229 to 2131952231 in name order,
     * so the title comes last.
     */
    public static int permission_not_available_message = 2131952229;
    public static int permission_not_available_open_settings_option = 2131952230;
    public static int permission_not_available_title = 2131952231;
    /**
     * These last two each stand alone, after a gap from the previous value.
     */
    public static int search_menu_title = 2131952290;
    public static int status_bar_notification_info_overflow = 2131952314;

    /**
     * The private constructor blocks instances, so every member is reached statically.
     */
    private StringResources() {
    }
}
