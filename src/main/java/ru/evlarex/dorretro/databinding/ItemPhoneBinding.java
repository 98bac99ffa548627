package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps only the FrameLayout root.
 */
public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * firstText and secondText are accepted but not stored, so their values are dropped and no field
   * exposes them.
   */
  public ItemPhoneBinding(@NonNull FrameLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
