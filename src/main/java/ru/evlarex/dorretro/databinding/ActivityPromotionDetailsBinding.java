package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The root is the first FrameLayout. Only that layout is kept as a field.
 */
public final class ActivityPromotionDetailsBinding implements ViewBinding {
  public final FrameLayout frameLayout;

  /**
   * Only frameLayout is stored, so getRoot depends on the first argument alone.
   */
  public ActivityPromotionDetailsBinding(FrameLayout frameLayout, FrameLayout placeholderLayout) {
    this.frameLayout = frameLayout;
  }

  @Override
  public View getRoot() {
    return frameLayout;
  }
}
