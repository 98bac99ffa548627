package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationCompactView;

/**
 * Обёртка над раскладкой item_suggest_recommendation.xml.
 */
public final class ItemSuggestRecommendationBinding implements ViewBinding {
    @NonNull public final RecommendationCompactView recommendationView;

    /**
     * The root is itself the compact recommendation view.
     */
    public ItemSuggestRecommendationBinding(@NonNull RecommendationCompactView recommendationView) {
        this.recommendationView = recommendationView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return recommendationView;
    }
}
