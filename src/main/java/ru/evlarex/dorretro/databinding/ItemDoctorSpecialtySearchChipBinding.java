/*
 * Binding for a layout whose root is a Chip, so rootView and chip are one object. inflate creates
 * the chip with the parent's layout params, attaches it on request, and passes it to bind. bind
 * only checks the type and casts.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ru.evlarex.dorretro.R;

public final class ItemDoctorSpecialtySearchChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip chip;

  public ItemDoctorSpecialtySearchChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @NonNull
  public static ItemDoctorSpecialtySearchChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_doctor_specialty_search_chip, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorSpecialtySearchChipBinding bind(@NonNull View rootView) {
    // instanceof is false for null as well, so both a null root and a non-Chip root fail here with
    // a NullPointerException rather than a ClassCastException.
    if (!(rootView instanceof Chip)) {
      throw new NullPointerException("rootView");
    }
    Chip chip = (Chip) rootView;
    return new ItemDoctorSpecialtySearchChipBinding(chip, chip);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
