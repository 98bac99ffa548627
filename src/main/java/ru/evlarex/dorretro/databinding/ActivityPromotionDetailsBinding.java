/*
 * Binds R.layout.activity_promotion_details, a FrameLayout root that must contain a FrameLayout
 * with id placeholder_layout. inflate always inflates without a parent. bind then verifies the
 * placeholder and builds the binding around the root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

public final class ActivityPromotionDetailsBinding implements ViewBinding {
  public final FrameLayout frameLayout;

  public ActivityPromotionDetailsBinding(FrameLayout frameLayout, FrameLayout placeholderLayout) {
    this.frameLayout = frameLayout;
  }

  @Override
  public View getRoot() {
    return frameLayout;
  }

  public static ActivityPromotionDetailsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_promotion_details, null, false));
  }

  public static ActivityPromotionDetailsBinding bind(View rootView) {
    // This lookup makes bind throw a NullPointerException naming placeholder_layout when the
    // layout has no such view. The check runs before any cast of the root.
    FrameLayout placeholderLayout = ViewBindings.findChildViewById(rootView, R.id.placeholder_layout);
    if (placeholderLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.placeholder_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityPromotionDetailsBinding((FrameLayout) rootView, placeholderLayout);
  }
}
