/*
 * Holds typed references to the rating, reviews and price texts of a map marker layout. Either
 * inflate method inflates the layout and calls bind, which can also wrap a view tree inflated
 * elsewhere. bind looks the three texts up by id in that order and returns a holder once all are
 * found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for map_short_info_marker: a single place's marker on the search map: rating, reviews count and price.
 */
public final class MapShortInfoMarkerBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a LinearLayout, because bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewsText;

  @NonNull
  public final TextView priceText;

  private MapShortInfoMarkerBinding(@NonNull LinearLayout rootView, @NonNull TextView ratingText, @NonNull TextView reviewsText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.ratingText = ratingText;
    this.reviewsText = reviewsText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapShortInfoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapShortInfoMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root fitting layout params without
    // attaching it. Attachment happens below only when asked for, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.map_short_info_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapShortInfoMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break carries it to the error path. If
    // reviews_text is missing, rating_text is still found, price_text is never looked up, and
    // R.id.reviews_text is reported.
    missingId: {
      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.reviews_text;
      TextView reviewsText = ViewBindings.findChildViewById(rootView, id);
      if (reviewsText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new MapShortInfoMarkerBinding((LinearLayout) rootView, ratingText, reviewsText, priceText);
    }
    // The message shows the id's full resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
