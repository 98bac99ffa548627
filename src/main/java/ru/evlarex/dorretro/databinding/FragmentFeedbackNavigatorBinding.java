/*
 * Binds fragment_feedback_navigator, whose root is a ComposeView held in both fields. Either
 * inflate overload reaches bind: the short one with no parent and no attaching, the long one after
 * optionally adding the root to parent. bind only casts, so the layout root must be a ComposeView.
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

public final class FragmentFeedbackNavigatorBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentFeedbackNavigatorBinding(@NonNull ComposeView rootView,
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
  public static FragmentFeedbackNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the new root; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_feedback_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackNavigatorBinding bind(@NonNull View rootView) {
    // The same object fills both constructor arguments, so rootView and composeView are identical.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentFeedbackNavigatorBinding(composeView, composeView);
  }
}
