/*
 * Turns R.layout.bottom_sheet_enter_user_name, whose root is one ComposeView, into a binding where
 * that view fills both fields and is the root. The inflate overloads funnel into bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import ru.evlarex.dorretro.R;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetEnterUserNameBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public BottomSheetEnterUserNameBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static BottomSheetEnterUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnterUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false leaves attachment to the addView below, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.bottom_sheet_enter_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnterUserNameBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for any root that is not a ComposeView. Otherwise the
    // same instance is stored as both firstComposeView and secondComposeView.
    ComposeView composeView = (ComposeView) rootView;
    return new BottomSheetEnterUserNameBinding(composeView, composeView);
  }
}
