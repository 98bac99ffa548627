package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.viewgroup.StateViewGroup;

/**
 * Only the state view group serves as root. The error view is exposed separately for direct
 * access.
 */
public final class ActivityDeepLinkParseBinding implements ViewBinding {
  public final StateViewGroup stateView;

  public final FullScreenErrorView errorView;

  /**
   * Both views are kept as given. Only stateView decides what getRoot returns.
   */
  public ActivityDeepLinkParseBinding(StateViewGroup stateView, FullScreenErrorView errorView) {
    this.stateView = stateView;
    this.errorView = errorView;
  }

  @Override
  public View getRoot() {
    return stateView;
  }
}
