/*
 * Provides the binding for R.layout.bottom_sheet_open_conversation, where the whole layout is one
 * ComposeView. That view becomes the root and both public fields. The inflate overloads inflate
 * detached, attach on request, and finish in bind.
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

public final class BottomSheetOpenConversationBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public BottomSheetOpenConversationBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static BottomSheetOpenConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOpenConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_open_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOpenConversationBinding bind(@NonNull View rootView) {
    // bind neither searches for children nor checks for null. It casts the root once and reuses
    // it, so firstComposeView == secondComposeView holds for every binding it makes.
    ComposeView composeView = (ComposeView) rootView;
    return new BottomSheetOpenConversationBinding(composeView, composeView);
  }
}
