package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentOzonCertificateDetailsBinding implements ViewBinding {
  /**
   * Unlike the other field, rootView carries no NonNull mark, though the constructor requires a
   * non-null value.
   */
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentOzonCertificateDetailsBinding(
      @NonNull ComposeView rootView,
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
