package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root and only bound child are both ComposeView instances; getRoot hands back
 * rootView, which may be the same object as composeView.
 */
public final class FragmentExaminationsBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentExaminationsBinding(@NonNull ComposeView rootView,
                                     @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
