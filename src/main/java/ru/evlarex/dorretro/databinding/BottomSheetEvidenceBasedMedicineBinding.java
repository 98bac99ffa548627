/*
 * Binds R.layout.bottom_sheet_evidence_based_medicine, whose root is a ComposeView that becomes
 * both public fields and the result of getRoot. The one-argument inflate delegates to the
 * three-argument one. That overload inflates without attaching, optionally adds the view to
 * parent, and calls bind.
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

public final class BottomSheetEvidenceBasedMedicineBinding implements ViewBinding {
  public final ComposeView firstComposeView;

  public final ComposeView secondComposeView;

  public BottomSheetEvidenceBasedMedicineBinding(ComposeView firstComposeView,
      ComposeView secondComposeView) {
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
  }

  @NonNull
  public static BottomSheetEvidenceBasedMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEvidenceBasedMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_evidence_based_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEvidenceBasedMedicineBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming rootView, rather than
    // producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ComposeView composeView = (ComposeView) rootView;
    // rootView is cast twice, but both casts yield the same object, so the two fields are
    // identical.
    return new BottomSheetEvidenceBasedMedicineBinding((ComposeView) rootView, composeView);
  }

  @Override
  public View getRoot() {
    return firstComposeView;
  }
}
