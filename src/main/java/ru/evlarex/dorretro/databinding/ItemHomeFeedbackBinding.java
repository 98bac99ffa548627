/*
 * Binding whose layout root is itself the FeedbackView, so both fields hold one object. inflate
 * loads the layout with the parent's layout params and attaches it only when asked and parent is
 * not null. It then passes the root to bind, which does no id lookup.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.main.home.views.FeedbackView;

public final class ItemHomeFeedbackBinding implements ViewBinding {
  @NonNull
  public final FeedbackView rootView;

  @NonNull
  public final FeedbackView feedbackView;

  /**
   * Stores the references as given. bind passes the same view for both.
   */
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

  @NonNull
  public static ItemHomeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_feedback, parent, false);
    // The parent check means a null parent with attachToParent true just returns an unattached
    // binding.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The FeedbackView is the layout's root, so it stands for both fields.
   */
  @NonNull
  public static ItemHomeFeedbackBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a FeedbackView.
    FeedbackView feedbackView = (FeedbackView) rootView;
    return new ItemHomeFeedbackBinding(feedbackView, feedbackView);
  }
}
