package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView;

/**
 * The root is the promotions view itself, so both fields refer to one instance.
 */
public final class ItemHomePromotionsBinding implements ViewBinding {
  @NonNull
  public final PromotionsBlockView rootView;

  @NonNull
  public final PromotionsBlockView promotionsView;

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
}
