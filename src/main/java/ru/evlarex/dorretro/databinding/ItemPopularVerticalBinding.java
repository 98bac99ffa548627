/*
 * Gives typed access to a row of a vertical list of popular links. inflate builds
 * R.layout.item_popular_vertical and passes its root to bind. bind finds the image, the name text
 * and the price text under that root and keeps them with the LinearLayout root in one object whose
 * fields never change. A missing view stops bind with an exception, so callers can use every field
 * without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Row of a popular link in a vertical list.
 * Views are looked up by id under the root of R.layout.item_popular_vertical.
 */
public final class ItemPopularVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView popularLinkPrice;

  private ItemPopularVerticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMain, @NonNull TextView name,
      @NonNull TextView popularLinkPrice) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.name = name;
    this.popularLinkPrice = popularLinkPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated LinearLayout and not the parent; the parent
    // only gives the layout params. A true attachToParent adds the root afterwards and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_popular_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularVerticalBinding bind(@NonNull View rootView) {
    // The lookups run in the order image, name, price, and only the first one that fails is
    // reported. For example, if both name and popular_link_price are missing, id still equals
    // R.id.name at the break, so the error names only that view.
    int id;
    missingId: {
      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.popular_link_price;
      TextView popularLinkPrice = ViewBindings.findChildViewById(rootView, id);
      if (popularLinkPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root view is a LinearLayout.
      return new ItemPopularVerticalBinding((LinearLayout) rootView, imgMain, name, popularLinkPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
