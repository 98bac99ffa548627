/*
 * Holds two ComposeView references passed to the constructor and returns the first from getRoot.
 * It offers no inflate or bind, so callers build it directly and may pass the same view twice.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetTelemedSubscriptionDoctorBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public BottomSheetTelemedSubscriptionDoctorBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }
}
