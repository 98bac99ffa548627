/*
 * Binding whose layout root is itself a PopularSplitPageSectionView, so rootView and sectionView
 * are one object. inflate creates it with the parent's layout params and attaches it only if asked
 * and parent is not null. bind wraps the root by casting, without any id lookup.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.popular.view.PopularSplitPageSectionView;

public final class ItemHomePopularSectionBinding implements ViewBinding {
  @NonNull
  public final PopularSplitPageSectionView rootView;

  @NonNull
  public final PopularSplitPageSectionView sectionView;

  /**
   * Stores the two references as given. bind passes the same view twice.
   */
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

  @NonNull
  public static ItemHomePopularSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_popular_section, parent, false);
    // A null parent skips addView, so the binding comes back unattached even when attachToParent
    // is true.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The PopularSplitPageSectionView is the layout's root, so it stands for both fields.
   */
  @NonNull
  public static ItemHomePopularSectionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not this section view type.
    PopularSplitPageSectionView sectionView = (PopularSplitPageSectionView) rootView;
    return new ItemHomePopularSectionBinding(sectionView, sectionView);
  }
}
