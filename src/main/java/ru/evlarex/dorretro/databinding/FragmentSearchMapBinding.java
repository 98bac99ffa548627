/*
 * Holds direct references to the map search page's views once the fragment_search_map layout is
 * inflated, so callers reach them without repeated lookups. A caller either uses an inflate
 * method, which builds the tree and hands its root to bind, or calls bind on a tree it already
 * has. bind resolves the ten required ids in a fixed order and wraps the notice_layout subtree in
 * its own ViewMapLoaderBinding. It builds the object only when every id is found, and otherwise
 * throws. Every field is final and set once in the private constructor, so one binding always
 * matches one inflated tree.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yandex.mapkit.mapview.MapView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.search.details.component.FilterTextCountView;
import ru.evlarex.dorretro.presentation.search.details.maps.view.MapErrorView;

/**
 * Binding for fragment_search_map: the search results' map page: the map, its zoom and location buttons, the filters indicator, the loader and error banners and the bottom sheet.
 */
public final class FragmentSearchMapBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the very same object as container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a separate child view: bind passes the root view for both this field and rootView, so it
   * spans the whole layout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FilterTextCountView indicatorView;

  @NonNull
  public final MapErrorView loadingIndicator;

  /**
   * A nested binding over the notice_layout subtree rather than a bare view; the views inside that
   * subtree are reached through it.
   */
  @NonNull
  public final ViewMapLoaderBinding noticeLayout;

  @NonNull
  public final ImageView zoomInButton;

  @NonNull
  public final ImageView zoomOutButton;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final View sheetHandle;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  /**
   * Private, so instances only come from bind, which passes a non-null view for every argument.
   */
  private FragmentSearchMapBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container, @NonNull MapView mapView, @NonNull FilterTextCountView indicatorView, @NonNull MapErrorView loadingIndicator, @NonNull ViewMapLoaderBinding noticeLayout, @NonNull ImageView zoomInButton, @NonNull ImageView zoomOutButton, @NonNull ImageView locationButton, @NonNull LinearLayout bottomSheet, @NonNull View sheetHandle, @NonNull FrameLayout bottomSheetContainer) {
    this.rootView = rootView;
    this.container = container;
    this.mapView = mapView;
    this.indicatorView = indicatorView;
    this.loadingIndicator = loadingIndicator;
    this.noticeLayout = noticeLayout;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.locationButton = locationButton;
    this.bottomSheet = bottomSheet;
    this.sheetHandle = sheetHandle;
    this.bottomSheetContainer = bottomSheetContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the root's layout_* attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params. Attaching by hand
    // below keeps root as this layout's own root, which bind needs, instead of the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_search_map, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMapBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so the code after the block can report exactly which view
    // was absent.
    int id;
    // Any failed lookup breaks out of this labelled block. The success path returns inside it, so
    // the code after the block runs only after a failure.
    missingId: {
      id = R.id.map_view;
      // findChildViewById returns null when no view with this id exists under rootView; each null
      // check below relies on that.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      FilterTextCountView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      MapErrorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      View noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }
      // The found view is cast to ConstraintLayout before wrapping, so a notice_layout with a root
      // of another type throws ClassCastException here, before the remaining lookups run.
      ViewMapLoaderBinding noticeLayoutBinding = new ViewMapLoaderBinding((androidx.constraintlayout.widget.ConstraintLayout) noticeLayout);

      id = R.id.zoom_in_button;
      ImageView zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoom_out_button;
      ImageView zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      id = R.id.location_button;
      ImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as container. The cast throws ClassCastException
      // if the layout's root is not a CoordinatorLayout.
      return new FragmentSearchMapBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, mapView, indicatorView, loadingIndicator, noticeLayoutBinding, zoomInButton, zoomOutButton, locationButton, bottomSheet, sheetHandle, bottomSheetContainer);
    }
    // Example: if map_view and indicator_view are found but loading_indicator is not, id still
    // holds R.id.loading_indicator here, and getResourceName turns it into its full
    // package:id/loading_indicator name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
