package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationView;

/**
 * Binding whose only view is the RecommendationView root.
 */
public final class ItemRecommendationBinding implements ViewBinding {
  @NonNull
  public final RecommendationView rootView;

  public ItemRecommendationBinding(@NonNull RecommendationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
