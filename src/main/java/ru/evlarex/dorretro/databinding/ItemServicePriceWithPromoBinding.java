/*
 * Wraps item_service_price_with_promo, a LinearLayout root holding a title text and a RecyclerView
 * for the prices. inflate inflates and delegates to bind. bind finds both children by id, throws
 * if either is missing, and builds the binding.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of item_service_price_with_promo; views are looked up by id under its root.
 */
public final class ItemServicePriceWithPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView pricesList;

  /**
   * Unlike the other constructors in these bindings it is public, so code can build a binding
   * straight from views it already has; such a binding skips bind's lookups and its missing-view
   * check.
   */
  public ItemServicePriceWithPromoBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView pricesList) {
    this.rootView = rootView;
    this.title = title;
    this.pricesList = pricesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePriceWithPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePriceWithPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent gives only layout parameters; attachToParent true then adds
    // the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_price_with_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePriceWithPromoBinding bind(@NonNull View rootView) {
    int id;
    // title is looked up before prices_list, so when both are missing the message names title.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.prices_list;
      RecyclerView pricesList = ViewBindings.findChildViewById(rootView, id);
      if (pricesList == null) {
        break missingId;
      }

      return new ItemServicePriceWithPromoBinding((LinearLayout) rootView, title, pricesList);
    }
    // The id left over from the failed lookup is turned into its resource name for the message,
    // for example one ending in id/prices_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
