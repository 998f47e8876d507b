package app.ui.drawable;

import android.graphics.drawable.Drawable;

import b4.g_2;

public final class DrawableState extends Drawable.ConstantState {
  public final g_2 drawable;
  public boolean mutated;

  public DrawableState(g_2 drawable) {
    this.drawable = drawable;
    this.mutated = false;
  }

  /**
   * The copy builds a fresh drawable through newDrawable instead of sharing toCopy's g_2, and
   * keeps toCopy's mutated flag.
   */
  public DrawableState(DrawableState toCopy) {
    this.drawable = (g_2)toCopy.drawable.a.newDrawable();
    this.mutated = toCopy.mutated;
  }

  @Override
  public final int getChangingConfigurations() {
    return 0;
  }

  @Override
  public final Drawable newDrawable() {
    return new WrapperDrawable(new DrawableState(this));
  }
}
