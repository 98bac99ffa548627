/*
 * Wraps R.layout.fragment_choose_operator, a layout made of one ComposeView that serves as the
 * root and fills both fields. Both inflate overloads end in bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FragmentChooseOperatorBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public FragmentChooseOperatorBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static FragmentChooseOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true, addView below needs a non-null
    // parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOperatorBinding bind(@NonNull View rootView) {
    // bind casts the root once and reuses it, so both fields always refer to the same ComposeView.
    ComposeView composeView = (ComposeView) rootView;
    return new FragmentChooseOperatorBinding(composeView, composeView);
  }
}
