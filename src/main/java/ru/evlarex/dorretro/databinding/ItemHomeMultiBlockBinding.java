/*
 * Binding whose layout root is itself a MultiBlockSplitPageSectionView, so rootView and
 * sectionView are the same object. inflate loads the layout with the parent's layout params and
 * attaches it only when asked and parent is not null. bind then casts the root without any id
 * lookup.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.main.home.views.MultiBlockSplitPageSectionView;

public final class ItemHomeMultiBlockBinding implements ViewBinding {
  @NonNull
  public final MultiBlockSplitPageSectionView rootView;

  @NonNull
  public final MultiBlockSplitPageSectionView sectionView;

  /**
   * Keeps both references as given. bind passes one view for both.
   */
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

  @NonNull
  public static ItemHomeMultiBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_multi_block, parent, false);
    // Because parent is checked too, a null parent with attachToParent true leaves the section
    // unattached instead of throwing.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The MultiBlockSplitPageSectionView is the layout's root, so it stands for both fields.
   */
  @NonNull
  public static ItemHomeMultiBlockBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is some other view type.
    MultiBlockSplitPageSectionView sectionView = (MultiBlockSplitPageSectionView) rootView;
    return new ItemHomeMultiBlockBinding(sectionView, sectionView);
  }
}
