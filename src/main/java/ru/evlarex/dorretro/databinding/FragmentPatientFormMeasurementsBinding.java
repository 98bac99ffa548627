/*
 * Binds a layout whose root is a ComposeView, held as both rootView and composeView. There is no
 * inflate, so callers inflate the view themselves and pass it to bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPatientFormMeasurementsBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentPatientFormMeasurementsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  /**
   * The layout is the ComposeView itself, so it is both the root and the bound view.
   */
  @NonNull
  public static FragmentPatientFormMeasurementsBinding bind(@NonNull View rootView) {
    // Both casts act on the same object, so a non-ComposeView root throws ClassCastException on
    // the first.
    return new FragmentPatientFormMeasurementsBinding((ComposeView) rootView, (ComposeView) rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
