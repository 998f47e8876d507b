package app.ui.drawable;

import android.graphics.drawable.Drawable;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class DrawableState extends Drawable.ConstantState {
  public final MaterialShapeDrawable drawable;
  public boolean mutated;

  public DrawableState(MaterialShapeDrawable drawable) {
    this.drawable = drawable;
    this.mutated = false;
  }

  /**
   * The copy builds a fresh drawable through newDrawable instead of sharing toCopy's drawable, and
   * keeps toCopy's mutated flag.
   */
  public DrawableState(DrawableState toCopy) {
    this.drawable = (MaterialShapeDrawable)toCopy.drawable.getConstantState().newDrawable();
    this.mutated = toCopy.mutated;
  }

  @Override
  public final int getChangingConfigurations() {
    return 0;
  }

  @Override
  public final Drawable newDrawable() {
    return new RippleDrawableCompat(this.drawable.getShapeAppearanceModel());
  }
}
