/*
 * Collects six views of the fragment_user_feedback layout into final fields of one object, which
 * only bind builds. inflate creates the view tree with a FrameLayout root and passes it to bind.
 * bind looks up the views in field order and stops at the first missing one with a
 * NullPointerException naming its id. A binding that exists therefore has every field set, and
 * getRoot returns the root it was built on.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.dorretro.core.ui.view.TimerBottomSheetView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;

/**
 * Binding of the user's feedback screen: the responses list, full-screen progress and error, the send button with its bonuses, and the offer timer.
 * Views are looked up by id under the root of R.layout.fragment_user_feedback.
 */
public final class FragmentUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFeedback;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FullScreenErrorView fullScreenError;

  /**
   * Typed as FrameLayout, so the view with id btn_send_feedback must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout btnSendFeedback;

  @NonNull
  public final ButtonWithBonusesView buttonWithBonuses;

  @NonNull
  public final TimerBottomSheetView actionTimerView;

  /**
   * Private; bind is its only caller.
   */
  private FragmentUserFeedbackBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerFeedback, @NonNull ProgressBar progressBar, @NonNull FullScreenErrorView fullScreenError, @NonNull FrameLayout btnSendFeedback, @NonNull ButtonWithBonusesView buttonWithBonuses, @NonNull TimerBottomSheetView actionTimerView) {
    this.rootView = rootView;
    this.recyclerFeedback = recyclerFeedback;
    this.progressBar = progressBar;
    this.fullScreenError = fullScreenError;
    this.btnSendFeedback = btnSendFeedback;
    this.buttonWithBonuses = buttonWithBonuses;
    this.actionTimerView = actionTimerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; attaching, when asked for, is done
    // below.
    View root = inflater.inflate(R.layout.fragment_user_feedback, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out with id naming that view, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.recycler_feedback;
      RecyclerView recyclerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedback == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.full_screen_error;
      FullScreenErrorView fullScreenError = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenError == null) {
        break missingId;
      }

      id = R.id.btn_send_feedback;
      FrameLayout btnSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.button_with_bonuses;
      ButtonWithBonusesView buttonWithBonuses = ViewBindings.findChildViewById(rootView, id);
      if (buttonWithBonuses == null) {
        break missingId;
      }

      id = R.id.action_timer_view;
      TimerBottomSheetView actionTimerView = ViewBindings.findChildViewById(rootView, id);
      if (actionTimerView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException when the bound root is another view
      // type.
      return new FragmentUserFeedbackBinding((FrameLayout) rootView, recyclerFeedback, progressBar, fullScreenError, btnSendFeedback, buttonWithBonuses, actionTimerView);
    }
    // For example, action_timer_view is looked up last. If it is missing, the other five lookups
    // have already succeeded, and the message ends with id/action_timer_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
