/*
 * Binds the new feedback flow layout's toolbar, fragment container and progress bar under a
 * LinearLayout root. inflate creates the layout and hands the root to bind. bind looks up the
 * three ids in order and either returns a binding with all of them or throws a
 * NullPointerException naming the first missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding of the new feedback flow: the toolbar over the flow's navigation host.
 * Views are looked up by id under the root of R.layout.activity_new_feedback_flow.
 */
public final class ActivityNewFeedbackFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView newFeedbackFlowContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; only bind creates instances, once every view is known to be non-null.
   */
  private ActivityNewFeedbackFlowBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull FragmentContainerView newFeedbackFlowContainer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.newFeedbackFlowContainer = newFeedbackFlowContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityNewFeedbackFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params; attaching happens through addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityNewFeedbackFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_feedback_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeedbackFlowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null. If the toolbar is found but
    // new_feedback_flow_container is not, the error names that container and progress_bar is never
    // searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.new_feedback_flow_container;
      FragmentContainerView newFeedbackFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (newFeedbackFlowContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException here.
      return new ActivityNewFeedbackFlowBinding((LinearLayout) rootView, toolbar, newFeedbackFlowContainer, progressBar);
    }
    // Reached only by a break; turns the remembered id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
