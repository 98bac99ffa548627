/*
 * Inflates item_popular_split_page, a layout whose root is a RecyclerView, without attaching it to
 * parent, and stores that RecyclerView as both rootView and recyclerView.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

public final class ItemPopularSplitPageBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public, so a caller may pass two different RecyclerViews; inflate passes one view twice.
   */
  public ItemPopularSplitPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularSplitPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is used only for layout params; there is no attach option.
    View rootView = inflater.inflate(R.layout.item_popular_split_page, parent, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; a root of another type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ItemPopularSplitPageBinding(recyclerView, recyclerView);
  }
}
