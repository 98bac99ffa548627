package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that keeps only the LinearLayout root.
 */
public final class ItemPhoneWithImageLightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * firstText and secondText are accepted but not stored, so their values are dropped and no field
   * exposes them.
   */
  public ItemPhoneWithImageLightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
