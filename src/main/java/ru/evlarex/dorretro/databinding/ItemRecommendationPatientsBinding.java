package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Binding whose HorizontalScrollView root holds a chip group, so the chips can scroll sideways.
 */
public final class ItemRecommendationPatientsBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  public ItemRecommendationPatientsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
