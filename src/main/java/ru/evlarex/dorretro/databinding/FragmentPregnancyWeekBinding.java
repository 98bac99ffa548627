/*
 * Wraps a layout whose root is a ComposeView, stored as both rootView and composeView. Only bind
 * is offered, so the caller inflates the view first.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPregnancyWeekBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentPregnancyWeekBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPregnancyWeekBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException here.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentPregnancyWeekBinding(composeView, composeView);
  }
}
