/*
 * Binds the views of a merge layout, a title text, a close button and a RecyclerView, to the
 * parent they are inflated into. inflate adds the layout's views to parent and binds that parent;
 * bind finds the three IDs in order and throws a NullPointerException naming the first missing
 * one.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Closeable content block (merged into AdvantagesView): title, close button and the horizontal list of items.
 */
public final class ViewContentBlockCloseableBinding implements ViewBinding {
  /**
   * Typed as View, so bind stores whatever root it receives without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvItems;

  private ViewContentBlockCloseableBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull ImageView btnClose, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.btnClose = btnClose;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewContentBlockCloseableBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is annotated NonNull, but this runtime check still fails with a clear message before
    // inflating a merge layout, which needs a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_content_block_closeable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContentBlockCloseableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each search, a missing rv_items after the title and close button
      // are found reports rv_items.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new ViewContentBlockCloseableBinding(rootView, titleText, btnClose, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
