/*
 * Binds fragment_feedback_faq, a layout made of one ComposeView that serves as both rootView and
 * composeView. Control runs from either inflate to bind; the short inflate passes a null parent
 * and false. bind does no lookup, only a cast of the root it is given.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

public final class FragmentFeedbackFaqBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentFeedbackFaqBinding(@NonNull ComposeView rootView,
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
  public static FragmentFeedbackFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params while false keeps it unattached; an attach request adds the
    // root afterwards.
    View root = inflater.inflate(R.layout.fragment_feedback_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackFaqBinding bind(@NonNull View rootView) {
    // Any other root type throws ClassCastException instead of yielding a binding.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentFeedbackFaqBinding(composeView, composeView);
  }
}
