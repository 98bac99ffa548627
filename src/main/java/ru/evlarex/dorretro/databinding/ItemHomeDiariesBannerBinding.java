package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.HomeDiariesBannerView;

/**
 * The root is the banner view itself, so bannerView and rootView are the same instance.
 */
public final class ItemHomeDiariesBannerBinding implements ViewBinding {
  @NonNull
  public final HomeDiariesBannerView rootView;

  @NonNull
  public final HomeDiariesBannerView bannerView;

  public ItemHomeDiariesBannerBinding(@NonNull HomeDiariesBannerView rootView,
      @NonNull HomeDiariesBannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
