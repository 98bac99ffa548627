package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.popular.view.PopularSplitPageSectionView;

/**
 * The root is the section view itself, so sectionView and rootView are the same object.
 */
public final class ItemHomePopularSectionBinding implements ViewBinding {
  @NonNull
  public final PopularSplitPageSectionView rootView;

  @NonNull
  public final PopularSplitPageSectionView sectionView;

  public ItemHomePopularSectionBinding(@NonNull PopularSplitPageSectionView rootView,
      @NonNull PopularSplitPageSectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
