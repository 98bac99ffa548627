/*
 * Wraps R.layout.bottom_sheet_share_conclusion, whose root is a ComposeView. The binding stores it
 * in firstComposeView and secondComposeView and returns it from getRoot. Either inflate overload
 * leads to bind.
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

public final class BottomSheetShareConclusionBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public BottomSheetShareConclusionBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static BottomSheetShareConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation is detached, followed by an optional addView. A true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_sheet_share_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareConclusionBinding bind(@NonNull View rootView) {
    // One cast root fills both constructor parameters, so changes made through either field affect
    // the same ComposeView.
    ComposeView composeView = (ComposeView) rootView;
    return new BottomSheetShareConclusionBinding(composeView, composeView);
  }
}
