package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_multi_block_split_page_section, merged into the multi-block split page section view; it binds no child views.
 */
public final class ViewMultiBlockSplitPageSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewMultiBlockSplitPageSectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewMultiBlockSplitPageSectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_multi_block_split_page_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMultiBlockSplitPageSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewMultiBlockSplitPageSectionBinding(rootView);
  }
}
