package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Two ComposeViews are held, and getRoot returns the first.
 */
public final class BottomSheetEvidenceBasedMedicineBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  /**
   * The first argument is the root view, and the second is a separate handle.
   */
  public BottomSheetEvidenceBasedMedicineBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }
}
