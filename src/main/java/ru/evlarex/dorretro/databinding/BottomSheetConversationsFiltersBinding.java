/*
 * Binds R.layout.bottom_sheet_conversations_filters, whose root is itself a ComposeView. Both
 * public fields end up referencing that one root, and getRoot returns it through firstComposeView.
 * The inflate overloads inflate detached, attach on request, and finish in bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import ru.evlarex.dorretro.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetConversationsFiltersBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public BottomSheetConversationsFiltersBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static BottomSheetConversationsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConversationsFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_conversations_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConversationsFiltersBinding bind(@NonNull View rootView) {
    // There is no child lookup or null check. The root is cast once and passed twice, so
    // firstComposeView and secondComposeView are the same object, and a root that is not a
    // ComposeView throws ClassCastException.
    ComposeView composeView = (ComposeView) rootView;
    return new BottomSheetConversationsFiltersBinding(composeView, composeView);
  }
}
