/*
 * Binding whose root is itself the banner view, so rootView and bannerView are the same object.
 * inflate loads the layout with the parent's layout params, attaches it on request, and passes the
 * root to bind. bind checks for null and casts.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.evlarex.dorretro.presentation.main.home.views.HomeDiariesBannerView;
import ru.evlarex.dorretro.R;

/**
 * Home diaries banner item: the HomeDiariesBannerView root (id banner_view).
 */
public final class ItemHomeDiariesBannerBinding implements ViewBinding {
  @NonNull
  private final HomeDiariesBannerView rootView;

  @NonNull
  public final HomeDiariesBannerView bannerView;

  /**
   * Private, so instances come only from bind, which passes one view for both fields.
   */
  private ItemHomeDiariesBannerBinding(@NonNull HomeDiariesBannerView rootView, @NonNull HomeDiariesBannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public HomeDiariesBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiariesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiariesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_diaries_banner, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiariesBannerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    HomeDiariesBannerView bannerView = (HomeDiariesBannerView) rootView;
    return new ItemHomeDiariesBannerBinding(bannerView, bannerView);
  }
}
