/*
 * Attaches the telemed doctors promo layout's title, item list and dots indicator to a host view
 * group. inflate checks parent, adds the children and calls bind on parent. bind resolves
 * title_view, recycler_items and dots_indicator in that order and throws on the first one missing.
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
 * Binding for view_home_telemed_doctors_promo, merged into the telemed doctors promo view: title, doctor pages and their dots.
 */
public final class ViewHomeTelemedDoctorsPromoBinding implements ViewBinding {
  /**
   * Set to parent when created through inflate, so getRoot returns the caller's view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  /**
   * The list of doctor pages. Its adapter and any link to the dots indicator are not set up here.
   */
  @NonNull
  public final RecyclerView recyclerItems;

  /**
   * NpDotsIndicatorView comes from the core ui view package. A view of another type under
   * dots_indicator fails on cast.
   */
  @NonNull
  public final NpDotsIndicatorView dotsIndicator;

  private ViewHomeTelemedDoctorsPromoBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull RecyclerView recyclerItems, @NonNull NpDotsIndicatorView dotsIndicator) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.recyclerItems = recyclerItems;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to [parent]. */
  @NonNull
  public static ViewHomeTelemedDoctorsPromoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before touching the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are added to parent, which bind then searches.
    inflater.inflate(R.layout.view_home_telemed_doctors_promo, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHomeTelemedDoctorsPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the missing view's id.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      NpDotsIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      return new ViewHomeTelemedDoctorsPromoBinding(rootView, titleView, recyclerItems, dotsIndicator);
    }
    // Example: if only dots_indicator is missing, the message ends in id/dots_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
