package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView;

/**
 * Binding whose root is the primary promotions block; both fields hold PromotionsBlockView
 * instances, and getRoot returns the one passed as rootView.
 */
public final class ItemHomeRecommendedPromotionsBinding implements ViewBinding {
  @NonNull
  public final PromotionsBlockView promotionsBlockPrimary;

  @NonNull
  public final PromotionsBlockView promotionsBlockSecondary;

  public ItemHomeRecommendedPromotionsBinding(@NonNull PromotionsBlockView rootView,
      @NonNull PromotionsBlockView promotionsBlockSecondary) {
    // The rootView argument is stored as promotionsBlockPrimary, so the primary block and the root
    // are the same object.
    this.promotionsBlockPrimary = rootView;
    this.promotionsBlockSecondary = promotionsBlockSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return promotionsBlockPrimary;
  }
}
