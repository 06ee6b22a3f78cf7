/*
 * Lists the entries an item's options sheet can show, each fixed to one icon drawable and one
 * title string resource. Several entries share an icon, such as the edit icon used for pop-ups,
 * icon or name, widgets and parent pop-ups, so only the title tells them apart. The entries fall
 * into groups by prefix: edit, shortcut, favorites, widget, the floating button, category and
 * launcher entries.
 */
package app.iconpack;

import bitpit.launcher.R;

/** An option of an item's sheet, with its icon and title; the order is the options' ordinals. */
public enum OptionId {
    EDIT_POP_UP_PROMINENT(R.drawable.ic_ip_act_edit, R.string.app_options_edit_pop_up),
    EDIT_ICON_OR_NAME_PROMINENT(R.drawable.ic_ip_act_edit, R.string.app_options_edit_icon_or_name),
    SHORTCUT_REMOVE_FROM_APP_LIST(R.drawable.ic_ip_act_delete, R.string.app_options_remove_from_app_list),
    SHORTCUT_PIN_AND_ADD_TO_APP_LIST(R.drawable.ic_ip_act_star, R.string.app_options_pin_add_to_app_list),
    SHORTCUT_REMOVE_FROM_FEEDS(R.drawable.ic_ip_act_clear, R.string.app_options_remove_from_feeds),
    SHORTCUT_PIN_AND_ADD_TO_FAVORITES(R.drawable.ic_ip_act_star, R.string.app_options_pin_add_to_favorites),
    FAVORITES_EDIT(R.drawable.ic_ip_act_star, R.string.app_options_edit_favorites),
    APP_INFO(R.drawable.ic_ip_act_info, R.string.app_options_app_info),
    WIDGET_RESIZE(R.drawable.ic_ip_act_unfold_more, R.string.app_options_widget_resize),
    WIDGET_MOVE_AND_RESIZE(R.drawable.ic_ip_act_unfold_more, R.string.app_options_widget_move_and_resize),
    WIDGET_EDIT(R.drawable.ic_ip_act_edit, R.string.app_options_widget_edit),
    WIDGET_TWO_COLUMNS(R.drawable.ic_ip_act_sliders, R.string.app_options_widget_two_columns),
    WIDGET_FILL_SCREEN(R.drawable.ic_ip_act_smartphone, R.string.app_options_widget_fill_screen),
    WIDGET_REPLACE_CLOCK(R.drawable.ic_ip_act_clock, R.string.app_options_widget_replace_clock),
    WIDGET_ADD(R.drawable.ic_ip_act_widget, R.string.app_options_widget_add),
    WIDGET_REMOVE(R.drawable.ic_ip_act_delete, R.string.app_options_widget_remove),
    EDIT_PARENT_POP_UP(R.drawable.ic_ip_act_edit, R.string.app_options_edit_parent_pop_up),
    NIAGARA_BUTTON_TAP_ACTION(R.drawable.ic_ip_act_gesture_tap, R.string.app_option_fab_tap_action),
    NIAGARA_BUTTON_SWIPE_UP_ACTION(R.drawable.ic_ip_act_gesture_swipe_up, R.string.app_option_fab_swipe_up_action),
    NIAGARA_BUTTON_ICON_TYPE(R.drawable.ic_ip_app_bitpit_launcher, R.string.app_option_fab_use_niagara_icon),
    ADD_TO_CATEGORY(R.drawable.ic_ip_act_folder, R.string.app_options_add_to_category),
    /**
     * The only entry with 0 for both resources. Looking up a title by resource 0 throws, so a row
     * for this entry needs its text given directly, or none.
     */
    LAUNCHER_DIVIDER(0, 0),
    LAUNCHER_SETTINGS(R.drawable.ic_ip_act_settings, R.string.launcher_settings),
    LAUNCHER_PRO_SCREEN(R.drawable.ic_ip_act_niagara_pro, R.string.launcher_pro);

    /**
     * Resource ids that are read-only after construction and shared by every use of the entry.
     */
    public final int iconRes;
    public final int titleRes;

    OptionId(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
