/*
 * Binds item_home_telemed_doctor_promo, a MaterialCardView root holding a ComposeView with id
 * promo_compose. inflate inflates without attaching, optionally adds the root to parent, then bind
 * finds the ComposeView among the root's descendants and fails fast if it is absent.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.evlarex.dorretro.R;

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

  @NonNull
  public static ItemHomeTelemedDoctorPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_telemed_doctor_promo, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTelemedDoctorPromoBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView, so the root itself never matches promo_compose.
    ComposeView promoCompose = ViewBindings.findChildViewById(rootView, R.id.promo_compose);
    if (promoCompose == null) {
      // The message ends with the resource name that getResourceName returns for the missing id.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.promo_compose)));
    }
    return new ItemHomeTelemedDoctorPromoBinding((MaterialCardView) rootView, promoCompose);
  }
}
