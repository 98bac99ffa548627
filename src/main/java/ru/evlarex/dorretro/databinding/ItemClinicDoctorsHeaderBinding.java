package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Only the root is kept; the textInput argument is not stored.
 */
public final class ItemClinicDoctorsHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemClinicDoctorsHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText textInput) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
