/*
 * Binds item_home_subscription_recommendations, a layout whose root is a
 * HomeSubscriptionRecommendationView. inflate creates the view without attaching it, adds it to
 * parent only when asked and a parent exists, then bind casts the root and exposes it as both
 * rootView and recommendations.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

import ru.evlarex.dorretro.presentation.main.home.views.HomeSubscriptionRecommendationView;

public final class ItemHomeSubscriptionRecommendationsBinding implements ViewBinding {
  @NonNull
  public final HomeSubscriptionRecommendationView rootView;

  @NonNull
  public final HomeSubscriptionRecommendationView recommendations;

  /**
   * Both arguments are stored as given; bind passes the same view twice.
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

  @NonNull
  public static ItemHomeSubscriptionRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    View root = inflater.inflate(R.layout.item_home_subscription_recommendations, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The HomeSubscriptionRecommendationView is the layout's root, so it stands for both fields.
   */
  @NonNull
  public static ItemHomeSubscriptionRecommendationsBinding bind(@NonNull View rootView) {
    // The cast is the only check; the layout needs no child ids.
    HomeSubscriptionRecommendationView recommendations = (HomeSubscriptionRecommendationView) rootView;
    return new ItemHomeSubscriptionRecommendationsBinding(recommendations, recommendations);
  }
}
