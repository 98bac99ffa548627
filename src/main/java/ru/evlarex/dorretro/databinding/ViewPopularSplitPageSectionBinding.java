package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

/**
 * Binding for view_popular_split_page_section, a merge layout inflated into its parent view.
 */
public final class ViewPopularSplitPageSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewPopularSplitPageSectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularSplitPageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_popular_split_page_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPopularSplitPageSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewPopularSplitPageSectionBinding(rootView);
  }
}
