/*
 * Holds typed references to the five views of a promotions list toolbar: a filter image, a title,
 * a share image, a search text and a ComposeView. Either inflate method creates the layout and
 * passes its root to bind, which can also wrap a view tree inflated elsewhere. bind resolves the
 * views by id in that order. It returns the holder only when all of them exist and otherwise
 * throws, naming the first missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding for layout_toolbar_promotions_list: the views its code looks up, by id.
 */
public final class LayoutToolbarPromotionsListBinding implements ViewBinding {
  /**
   * Root view that getRoot returns. It must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView searchInput;

  /**
   * ComposeView is the view that hosts Jetpack Compose content inside a classic view tree. This
   * binding only finds it, and setting its content is up to the caller.
   */
  @NonNull
  public final ComposeView geoFilterView;

  private LayoutToolbarPromotionsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView filterButton, @NonNull TextView title, @NonNull ImageView shareButton, @NonNull TextView searchInput, @NonNull ComposeView geoFilterView) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.title = title;
    this.shareButton = shareButton;
    this.searchInput = searchInput;
    this.geoFilterView = geoFilterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarPromotionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarPromotionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but does not attach. A true attachToParent triggers
    // the addView below, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_toolbar_promotions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarPromotionsListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break hands that id to the error path. For
    // instance, if the ComposeView is the only view missing, the first four lookups succeed and
    // R.id.geo_filter_view is named.
    missingId: {
      id = R.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.geo_filter_view;
      ComposeView geoFilterView = ViewBindings.findChildViewById(rootView, id);
      if (geoFilterView == null) {
        break missingId;
      }

      return new LayoutToolbarPromotionsListBinding((LinearLayout) rootView, filterButton, title, shareButton, searchInput, geoFilterView);
    }
    // The message carries the full package:type/entry resource name of the id recorded at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
