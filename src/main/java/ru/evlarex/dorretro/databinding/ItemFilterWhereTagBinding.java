package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * The root is the chip itself, so tagChip and rootView are one view.
 */
public final class ItemFilterWhereTagBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip tagChip;

  public ItemFilterWhereTagBinding(@NonNull Chip rootView, @NonNull Chip tagChip) {
    this.rootView = rootView;
    this.tagChip = tagChip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
