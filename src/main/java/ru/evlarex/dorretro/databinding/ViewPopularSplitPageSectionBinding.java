/*
 * Binds the popular section's merge layout once it is inflated into a parent. inflate adds the
 * views to parent, and bind finds the title and the pages RecyclerView under it. The binding's
 * root is the parent. A missing id raises NullPointerException with that id's resource name.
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

import ru.evlarex.dorretro.R;

/**
 * Binding for view_popular_split_page_section, a merge layout inflated into its parent view: the
 * section title and its paged list.
 */
public final class ViewPopularSplitPageSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView pagesRecycler;

  private ViewPopularSplitPageSectionBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull RecyclerView pagesRecycler) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.pagesRecycler = pagesRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopularSplitPageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time, since @NonNull is not enforced; the message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_popular_split_page_section, parent);
    // Binds the parent because a merge layout adds its children there and has no root of its own.
    return bind(parent);
  }

  @NonNull
  public static ViewPopularSplitPageSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    // Title is looked up first, so when both views are missing the message names
    // popular_section_title.
    missingId: {
      id = R.id.popular_section_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.popular_section_pages;
      RecyclerView pagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pagesRecycler == null) {
        break missingId;
      }
      return new ViewPopularSplitPageSectionBinding(rootView, titleText, pagesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
