package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is firstComposeView. The second view is available only through its field.
 */
public final class BottomSheetHowToMakeAppointmentBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  /**
   * Argument order matters, because the first view is returned as the root.
   */
  public BottomSheetHowToMakeAppointmentBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }
}
