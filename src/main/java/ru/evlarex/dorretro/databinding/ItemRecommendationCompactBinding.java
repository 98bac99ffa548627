package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationCompactView;

/**
 * Binding whose only view is the RecommendationCompactView root.
 */
public final class ItemRecommendationCompactBinding implements ViewBinding {
  @NonNull
  public final RecommendationCompactView rootView;

  public ItemRecommendationCompactBinding(@NonNull RecommendationCompactView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
