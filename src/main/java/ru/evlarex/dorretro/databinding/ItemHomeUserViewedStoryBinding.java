package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.UserViewedStoryView;

/**
 * Binding for a viewed story item; root and userViewedStory field are both UserViewedStoryView,
 * stored as passed in.
 */
public final class ItemHomeUserViewedStoryBinding implements ViewBinding {
  @NonNull
  public final UserViewedStoryView rootView;

  @NonNull
  public final UserViewedStoryView userViewedStory;

  public ItemHomeUserViewedStoryBinding(@NonNull UserViewedStoryView rootView,
      @NonNull UserViewedStoryView userViewedStory) {
    this.rootView = rootView;
    this.userViewedStory = userViewedStory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
