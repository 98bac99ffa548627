package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.HomeRecommendationView;

/**
 * The root is the recommendation view itself, so both fields refer to one instance.
 */
public final class ItemHomeRecommendationsBinding implements ViewBinding {
  @NonNull
  public final HomeRecommendationView rootView;

  @NonNull
  public final HomeRecommendationView recommendationView;

  public ItemHomeRecommendationsBinding(@NonNull HomeRecommendationView rootView,
      @NonNull HomeRecommendationView recommendationView) {
    this.rootView = rootView;
    this.recommendationView = recommendationView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
