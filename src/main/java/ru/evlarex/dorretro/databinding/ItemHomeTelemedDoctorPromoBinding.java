package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding whose root is a MaterialCardView wrapping a ComposeView, so the card is the root and
 * Compose content goes in promoCompose.
 */
public final class ItemHomeTelemedDoctorPromoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ComposeView promoCompose;

  public ItemHomeTelemedDoctorPromoBinding(@NonNull MaterialCardView rootView,
      @NonNull ComposeView promoCompose) {
    this.rootView = rootView;
    this.promoCompose = promoCompose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
