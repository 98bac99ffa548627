/*
 * Wraps the item_home_recommended_promotions layout, whose root is a PromotionsBlockView, behind
 * the ViewBinding interface. inflate builds the view and hands it to bind, which casts the root
 * and stores it in both fields, so promotionsBlockPrimary and promotionsBlockSecondary are one
 * object.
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

public final class ItemHomeRecommendedPromotionsBinding implements ViewBinding {
  @NonNull
  public final PromotionsBlockView promotionsBlockPrimary;

  @NonNull
  public final PromotionsBlockView promotionsBlockSecondary;

  /**
   * The first argument lands in promotionsBlockPrimary, which getRoot returns.
   */
  public ItemHomeRecommendedPromotionsBinding(@NonNull PromotionsBlockView rootView,
      @NonNull PromotionsBlockView promotionsBlockSecondary) {
    this.promotionsBlockPrimary = rootView;
    this.promotionsBlockSecondary = promotionsBlockSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return promotionsBlockPrimary;
  }

  @NonNull
  public static ItemHomeRecommendedPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent, while the add, if any, happens in the next step.
    View root = inflater.inflate(R.layout.item_home_recommended_promotions, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's root is the PromotionsBlockView, so it stands for both fields.
   */
  @NonNull
  public static ItemHomeRecommendedPromotionsBinding bind(@NonNull View rootView) {
    PromotionsBlockView promotions = (PromotionsBlockView) rootView;
    return new ItemHomeRecommendedPromotionsBinding(promotions, promotions);
  }
}
