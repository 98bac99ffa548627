/*
 * Binds fragment_patient_form_personal_info: a FrameLayout root with a required ComposeView child.
 * inflate inflates without attaching, adds the root to parent if asked, then calls bind. bind
 * finds the child, throws if it is absent, then casts the root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

public final class FragmentPatientFormPersonalInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public FragmentPatientFormPersonalInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentPatientFormPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; false returns the inflated root for bind.
    View root = inflater.inflate(R.layout.fragment_patient_form_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientFormPersonalInfoBinding bind(@NonNull View rootView) {
    // Unlike findChildViewById, View.findViewById also checks the root itself before its
    // descendants.
    ComposeView composeView = rootView.findViewById(R.id.compose_view);
    if (composeView == null) {
      // The message spells the id out as fixed text instead of reading its resource name.
      throw new NullPointerException("Missing required view with ID: compose_view");
    }
    // A root that is not a FrameLayout throws ClassCastException here, after the child was found.
    return new FragmentPatientFormPersonalInfoBinding((FrameLayout) rootView, composeView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
