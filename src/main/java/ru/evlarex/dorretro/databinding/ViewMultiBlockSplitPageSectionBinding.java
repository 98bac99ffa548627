/*
 * Binds the views of a merge layout to the parent they are inflated into. inflate adds the
 * layout's children to parent, then bind finds the title text, the RecyclerView of items and the
 * dots indicator under that parent. The binding's root is the parent itself, since a merge layout
 * has no root view of its own. A missing id ends in NullPointerException naming it.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dorretro.core.ui.view.NpDotsIndicatorView;
import ru.evlarex.dorretro.R;

/**
 * Binding for view_multi_block_split_page_section, merged into the multi-block split page section view: its title, paged list and dots.
 */
public final class ViewMultiBlockSplitPageSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final NpDotsIndicatorView dotsIndicator;

  private ViewMultiBlockSplitPageSectionBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull RecyclerView itemsRecycler, @NonNull NpDotsIndicatorView dotsIndicator) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemsRecycler = itemsRecycler;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewMultiBlockSplitPageSectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time; this fails at once with the message "parent"
    // instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag the inflater attaches, which a merge layout
    // requires; the returned view is not used.
    inflater.inflate(R.layout.view_multi_block_split_page_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMultiBlockSplitPageSectionBinding bind(@NonNull View rootView) {
    // Explicit check, so a null fails here with "rootView" before any lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    // Lookups run title, recycler, dots; the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.multi_block_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.multi_block_recycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }
      id = R.id.multi_block_dots;
      NpDotsIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }
      return new ViewMultiBlockSplitPageSectionBinding(rootView, titleText, itemsRecycler, dotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
