/*
 * Binds item_suggest_recommendation, whose root is itself a RecommendationCompactView. bind casts
 * the inflated root and stores it as both rootView and recommendationView, with no child lookups.
 * inflate inflates detached, adds the root to parent if asked, and binds.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationCompactView;

/**
 * View binding of layout item_suggest_recommendation.xml.
 */
public final class ItemSuggestRecommendationBinding implements ViewBinding {
    @NonNull private final RecommendationCompactView rootView;

    /**
     * The same object as rootView, since the layout's root is the recommendation view itself.
     */
    @NonNull public final RecommendationCompactView recommendationView;

    /**
     * Private, so instances come only from bind or the inflate overloads.
     */
    private ItemSuggestRecommendationBinding(@NonNull RecommendationCompactView rootView, @NonNull RecommendationCompactView recommendationView) {
        this.rootView = rootView;
        this.recommendationView = recommendationView;
    }

    @NonNull
    @Override
    public RecommendationCompactView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_suggest_recommendation, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestRecommendationBinding bind(@NonNull View rootView) {
        // Both casts are of the same object, so a root of another type throws ClassCastException.
        return new ItemSuggestRecommendationBinding((RecommendationCompactView) rootView, (RecommendationCompactView) rootView);
    }
}
