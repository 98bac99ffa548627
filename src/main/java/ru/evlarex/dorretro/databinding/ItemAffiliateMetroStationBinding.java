package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * List item whose root is a single Chip; firstChip is held separately and may be that same chip.
 */
public final class ItemAffiliateMetroStationBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip firstChip;

  public ItemAffiliateMetroStationBinding(@NonNull Chip rootView, @NonNull Chip firstChip) {
    this.rootView = rootView;
    this.firstChip = firstChip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
