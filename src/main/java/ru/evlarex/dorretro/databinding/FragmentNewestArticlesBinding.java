/*
 * Wraps a layout whose root is a ComposeView. bind is the only factory here, so the caller
 * inflates the view and passes its root in.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewestArticlesBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentNewestArticlesBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The ComposeView is the layout's root, so it stands for both fields.
   */
  @NonNull
  public static FragmentNewestArticlesBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException; nothing else is checked.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentNewestArticlesBinding(composeView, composeView);
  }
}
