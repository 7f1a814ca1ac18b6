/*
 * Holds named int constants and no logic. Most are set inline as compile-time constants; the rest
 * are blank finals that the static initializer fills in when the class is first initialized.
 */
package app.res;

public final class StringIds {

    public static final int abc_action_bar_home_description = 2131689476;

    /**
     * Blank final whose value, 2131689477, comes from the static block. It keeps the one-apart run
     * going from 2131689476 above through abc_toolbar_collapse_description at 2131689502.
     */
    public static final int abc_action_bar_up_description;

    public static final int abc_action_menu_overflow_description = 2131689478;

    public static final int abc_action_mode_done = 2131689479;

    public static final int abc_activity_chooser_view_see_all = 2131689480;

    public static final int abc_activitychooserview_choose_application = 2131689481;

    public static final int abc_capital_off = 2131689482;

    public static final int abc_capital_on = 2131689483;

    public static final int abc_menu_alt_shortcut_label;

    public static final int abc_menu_ctrl_shortcut_label;

    public static final int abc_menu_delete_shortcut_label;

    public static final int abc_menu_enter_shortcut_label;

    public static final int abc_menu_function_shortcut_label;

    public static final int abc_menu_meta_shortcut_label;

    public static final int abc_menu_shift_shortcut_label;

    public static final int abc_menu_space_shortcut_label;

    public static final int abc_menu_sym_shortcut_label;

    public static final int abc_prepend_shortcut_label;

    public static final int abc_search_hint = 2131689494;

    public static final int abc_searchview_description_clear = 2131689495;

    public static final int abc_searchview_description_query = 2131689496;

    public static final int abc_searchview_description_search;

    public static final int abc_searchview_description_submit = 2131689498;

    public static final int abc_searchview_description_voice = 2131689499;

    public static final int abc_shareactionprovider_share_with = 2131689500;

    public static final int abc_shareactionprovider_share_with_application = 2131689501;

    public static final int abc_toolbar_collapse_description = 2131689502;

    /**
     * The run ends at 2131689502. This field jumps to 2131689592 and the next one to 2131689596,
     * so the numbers leave gaps.
     */
    public static final int search_menu_title = 2131689592;

    public static final int status_bar_notification_info_overflow = 2131689596;

    static {
        // One assignment per blank final declared above, done once at class initialization. None
        // reads another field, so reordering these lines changes nothing, but dropping one breaks
        // compilation.
        abc_action_bar_up_description = 2131689477;
        abc_menu_alt_shortcut_label = 2131689484;
        abc_menu_ctrl_shortcut_label = 2131689485;
        abc_menu_delete_shortcut_label = 2131689486;
        abc_menu_enter_shortcut_label = 2131689487;
        abc_menu_function_shortcut_label = 2131689488;
        abc_menu_meta_shortcut_label = 2131689489;
        abc_menu_shift_shortcut_label = 2131689490;
        abc_menu_space_shortcut_label = 2131689491;
        abc_menu_sym_shortcut_label = 2131689492;
        abc_prepend_shortcut_label = 2131689493;
        abc_searchview_description_search = 2131689497;
    }

}
