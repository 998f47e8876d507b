/*
 * Static helpers for ripple colors. They derive a state's color with doubled alpha, turn a missing
 * ColorStateList into a transparent one, and test a drawable state set for enabled plus active.
 */
package app.ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

public abstract class RippleUtils {
  public static final String tag = RippleUtils.class.getSimpleName();
  public static final int[] statePressed = new int[]{android.R.attr.state_pressed};
  public static final int[] selectedPressedState = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] selectedState = new int[]{android.R.attr.state_selected};
  public static final int[] enabledPressedState = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

  /**
   * Picks the color for the state and falls back to the list's default color; a null list gives 0.
   * Alpha is doubled and capped: 64 becomes 128, and 144 would become 288, which is clamped to
   * 255.
   */
  public static int getColorForStateWithAlpha(ColorStateList color, int[] state) {
    int defaultColor = 0;
    if (color != null) {
      defaultColor = color.getColorForState(state, color.getDefaultColor());
    } else {
      defaultColor = 0;
    }

    return ColorUtils.setAlphaComponent(defaultColor, Math.min(Color.alpha(defaultColor) * 2, 255));
  }

  public static ColorStateList sanitizeColor(ColorStateList color) {
    if (color != null) {
      int sdk = Build.VERSION.SDK_INT;
      // Only logs, and only on API 22 through 27, when the default is transparent but the
      // enabled-pressed color is not. The list is returned unchanged either way.
      if (sdk >= 22 && sdk <= 27 && Color.alpha(color.getDefaultColor()) == 0 && Color.alpha(color.getColorForState(enabledPressedState, 0)) != 0) {
        Log.w(tag, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
      }

      return color;
    } else {
      // A null input becomes a fully transparent color for every state.
      return ColorStateList.valueOf(0);
    }
  }

  /**
   * The order of states does not matter: {enabled, pressed} gives true, while {pressed} alone or
   * {enabled} alone gives false.
   */
  public static boolean hasEnabledAndActiveState(int[] stateSet) {
    boolean anyDrawableStateIsEnabled = false;
    boolean anyDrawableStateIsActive = false;

    for(int state : stateSet) {
      // focused, pressed and hovered count as active
      if (state == android.R.attr.state_enabled) {
        anyDrawableStateIsEnabled = true;
      } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
        anyDrawableStateIsActive = true;
      }
    }

    return anyDrawableStateIsActive && anyDrawableStateIsEnabled;
  }
}
