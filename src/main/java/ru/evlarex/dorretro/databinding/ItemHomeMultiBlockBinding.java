package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.MultiBlockSplitPageSectionView;

/**
 * The root is the section view itself, so sectionView and rootView are the same object.
 */
public final class ItemHomeMultiBlockBinding implements ViewBinding {
  @NonNull
  public final MultiBlockSplitPageSectionView rootView;

  @NonNull
  public final MultiBlockSplitPageSectionView sectionView;

  public ItemHomeMultiBlockBinding(@NonNull MultiBlockSplitPageSectionView rootView,
      @NonNull MultiBlockSplitPageSectionView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
