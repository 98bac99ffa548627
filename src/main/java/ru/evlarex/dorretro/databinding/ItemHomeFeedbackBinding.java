package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.FeedbackView;

/**
 * The root is the feedback view itself, so both fields refer to one instance.
 */
public final class ItemHomeFeedbackBinding implements ViewBinding {
  @NonNull
  public final FeedbackView rootView;

  @NonNull
  public final FeedbackView feedbackView;

  public ItemHomeFeedbackBinding(@NonNull FeedbackView rootView,
      @NonNull FeedbackView feedbackView) {
    this.rootView = rootView;
    this.feedbackView = feedbackView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
