/*
 * Holds named int values with no methods or mutable state. Fields given initializers are constant
 * expressions that javac copies into any class reading them. The three fastscroll fields are set
 * in a static initializer, so they are read from this class at run time, once it has been
 * initialized.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed, though it still has the implicit public constructor.
 */
public final class Dimens {

  /**
   * A change to an initialized value reaches other classes only when they are recompiled, because
   * the value was copied into them at compile time.
   */
  public static final int compat_button_inset_horizontal_material = 2131165282;

  public static final int compat_button_inset_vertical_material = 2131165283;

  public static final int compat_button_padding_horizontal_material = 2131165284;

  public static final int compat_button_padding_vertical_material = 2131165285;

  public static final int compat_control_corner_material = 2131165286;

  public static final int compat_notification_large_icon_max_height = 2131165287;

  public static final int compat_notification_large_icon_max_width = 2131165288;

  /**
   * Blank final field that Java requires the static block to assign exactly once.
   */
  public static final int fastscroll_default_thickness;

  public static final int fastscroll_margin;

  public static final int fastscroll_minimum_range;

  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165357;

  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165358;

  public static final int item_touch_helper_swipe_escape_velocity = 2131165359;

  public static final int notification_action_icon_size = 2131165458;

  public static final int notification_action_text_size = 2131165459;

  public static final int notification_big_circle_margin = 2131165460;

  public static final int notification_content_margin_start = 2131165461;

  public static final int notification_large_icon_height = 2131165462;

  public static final int notification_large_icon_width = 2131165463;

  public static final int notification_main_column_padding_top = 2131165464;

  public static final int notification_media_narrow_margin = 2131165465;

  public static final int notification_right_icon_size = 2131165466;

  public static final int notification_right_side_padding_top = 2131165467;

  public static final int notification_small_icon_background_padding = 2131165468;

  public static final int notification_small_icon_size_as_large = 2131165469;

  public static final int notification_subtext_size = 2131165470;

  public static final int notification_top_pad = 2131165471;

  public static final int notification_top_pad_large_text = 2131165472;

  // Assigned here, so these are not compile-time constants.
  static {
    // Dropping any of these assignments is a compile error, and reading one from another class
    // first runs this block.
    fastscroll_default_thickness = 2131165341;
    fastscroll_margin = 2131165342;
    fastscroll_minimum_range = 2131165343;
  }
}
