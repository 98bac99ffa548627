/*
 * Binds fragment_survey_results: a FrameLayout root with one required ComposeView child. Either
 * inflate overload ends in bind, the short one with no parent and no attaching. bind finds the
 * child by id before casting the root. If the child is missing, it throws a NullPointerException
 * naming the id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSurveyResultsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentSurveyResultsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; false keeps the returned view as the inflated root.
    View root = inflater.inflate(R.layout.fragment_survey_results, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyResultsBinding bind(@NonNull View rootView) {
    int id = R.id.compose_view;
    // The search covers the root's descendants, not the root itself.
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      // The id's full resource name goes into the message, so the missing view can be traced to
      // its layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout throws ClassCastException at this cast.
    return new FragmentSurveyResultsBinding((FrameLayout) rootView, composeView);
  }
}
