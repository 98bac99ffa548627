package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.main.home.views.HomeSubscriptionRecommendationView;

/**
 * Binding for a subscription recommendations item; root and recommendations field are both
 * HomeSubscriptionRecommendationView.
 */
public final class ItemHomeSubscriptionRecommendationsBinding implements ViewBinding {
  @NonNull
  public final HomeSubscriptionRecommendationView rootView;

  @NonNull
  public final HomeSubscriptionRecommendationView recommendations;

  /**
   * Both arguments are stored unchanged; nothing here checks whether recommendations and rootView
   * are distinct views.
   */
  public ItemHomeSubscriptionRecommendationsBinding(
      @NonNull HomeSubscriptionRecommendationView rootView,
      @NonNull HomeSubscriptionRecommendationView recommendations) {
    this.rootView = rootView;
    this.recommendations = recommendations;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
