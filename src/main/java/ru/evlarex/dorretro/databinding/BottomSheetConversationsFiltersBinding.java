package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Two ComposeViews are bound. The first is the root; the second is reached only through its field.
 */
public final class BottomSheetConversationsFiltersBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  /**
   * The argument order decides the root: firstComposeView is returned by getRoot.
   */
  public BottomSheetConversationsFiltersBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }
}
