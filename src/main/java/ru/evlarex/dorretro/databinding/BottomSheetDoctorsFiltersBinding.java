/*
 * Wraps R.layout.bottom_sheet_doctors_filters, a layout whose root view is a ComposeView. bind
 * stores that single view in both fields, and getRoot hands back the first.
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

public final class BottomSheetDoctorsFiltersBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public BottomSheetDoctorsFiltersBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static BottomSheetDoctorsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDoctorsFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_doctors_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDoctorsFiltersBinding bind(@NonNull View rootView) {
    // One cast view fills both constructor arguments, so code using either field works on the same
    // ComposeView. A null rootView gives a binding whose fields are both null.
    ComposeView composeView = (ComposeView) rootView;
    return new BottomSheetDoctorsFiltersBinding(composeView, composeView);
  }
}
