/*
 * Binds item_home_user_viewed_story, a layout whose root is a UserViewedStoryView. inflate creates
 * the view unattached and adds it to parent when asked and parent is non-null. bind then casts the
 * root and stores it as both rootView and userViewedStory.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.main.home.views.UserViewedStoryView;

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

  @NonNull
  public static ItemHomeUserViewedStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params derived from parent without adding it
    // here.
    View root = inflater.inflate(R.layout.item_home_user_viewed_story, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The viewed-story block is the layout's root, so it stands for both fields.
   */
  @NonNull
  public static ItemHomeUserViewedStoryBinding bind(@NonNull View rootView) {
    // No child ids are checked; the cast alone validates the layout.
    UserViewedStoryView userViewedStory = (UserViewedStoryView) rootView;
    return new ItemHomeUserViewedStoryBinding(userViewedStory, userViewedStory);
  }
}
