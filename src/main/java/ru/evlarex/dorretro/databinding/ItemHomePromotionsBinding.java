/*
 * Binding whose layout root is itself the PromotionsBlockView, so both fields hold one object.
 * inflate loads the layout with the parent's layout params and attaches it only when asked and
 * parent is not null. bind does no id lookup, only a cast.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView;

public final class ItemHomePromotionsBinding implements ViewBinding {
  @NonNull
  public final PromotionsBlockView rootView;

  @NonNull
  public final PromotionsBlockView promotionsView;

  /**
   * Keeps the references as given. bind passes the same view twice.
   */
  public ItemHomePromotionsBinding(@NonNull PromotionsBlockView rootView,
      @NonNull PromotionsBlockView promotionsView) {
    this.rootView = rootView;
    this.promotionsView = promotionsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_promotions, parent, false);
    // Checking parent avoids addView on null, so a missing parent leaves the block unattached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's root is the PromotionsBlockView, so it stands for both fields.
   */
  @NonNull
  public static ItemHomePromotionsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is any other view type.
    PromotionsBlockView promotions = (PromotionsBlockView) rootView;
    return new ItemHomePromotionsBinding(promotions, promotions);
  }
}
