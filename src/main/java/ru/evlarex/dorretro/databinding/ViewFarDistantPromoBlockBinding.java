/*
 * Attaches the promo block layout's title and item container to a host view group. inflate adds
 * the children to parent and calls bind on parent. bind resolves the title and then the container
 * of city rows, and throws on the first id missing.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding of view_far_distant_promo_block.xml: the block's title and the container of its city
 * rows, inflated into FarDistantPromoBlock.
 */
public final class ViewFarDistantPromoBlockBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final TextView title;
  /**
   * A LinearLayout into which the city rows are added. It is typed as LinearLayout, so a view of
   * another type with this id fails when cast.
   */
  @NonNull public final LinearLayout items;

  private ViewFarDistantPromoBlockBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull LinearLayout items) {
    this.rootView = rootView;
    this.title = title;
    this.items = items;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: it is always inflated into parent.
   */
  @NonNull
  public static ViewFarDistantPromoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent becomes the binding root, so getRoot returns the caller's view.
    inflater.inflate(R.layout.view_far_distant_promo_block, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFarDistantPromoBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the ids: far_distant_promo_title fills title, and
      // far_distant_promo_items fills items.
      id = R.id.far_distant_promo_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.far_distant_promo_items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      return new ViewFarDistantPromoBlockBinding(rootView, title, items);
    }
    // Example: when the title is present but the container is not, the message names
    // far_distant_promo_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
