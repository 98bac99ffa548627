package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The fragment container doubles as the root view for this screen.
 */
public final class ActivityNewestArticlesBinding implements ViewBinding {
  public final FragmentContainerView fragmentContainer;

  /**
   * The container is stored unchanged and is later returned by getRoot.
   */
  public ActivityNewestArticlesBinding(FragmentContainerView fragmentContainer) {
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public View getRoot() {
    return fragmentContainer;
  }
}
