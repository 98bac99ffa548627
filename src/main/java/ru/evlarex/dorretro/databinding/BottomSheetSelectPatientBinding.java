/*
 * Binds R.layout.bottom_sheet_select_patient, whose only view is a ComposeView root. bind puts
 * that same view into both fields, and getRoot returns firstComposeView.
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

public final class BottomSheetSelectPatientBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public BottomSheetSelectPatientBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }

  @NonNull
  public static BottomSheetSelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view. The addView below does so when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectPatientBinding bind(@NonNull View rootView) {
    // A root that is not a ComposeView throws ClassCastException. A null root passes the cast and
    // leaves both fields null.
    ComposeView composeView = (ComposeView) rootView;
    return new BottomSheetSelectPatientBinding(composeView, composeView);
  }
}
