/*
 * Binds item_recommendation_compact, a layout whose root is a RecommendationCompactView, and
 * exposes only that root. Both inflate forms go through bind. The short one uses no parent; the
 * long one inflates against parent and adds the root when attachToParent is true.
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
 * View binding of layout item_recommendation_compact.xml.
 */
public final class ItemRecommendationCompactBinding implements ViewBinding {
    @NonNull private final RecommendationCompactView rootView;


    /**
     * Private, so bind is the only way to build one.
     */
    private ItemRecommendationCompactBinding(@NonNull RecommendationCompactView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RecommendationCompactView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendationCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendationCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives layout params from parent without attaching here.
        View root = inflater.inflate(R.layout.item_recommendation_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendationCompactBinding bind(@NonNull View rootView) {
        // A root of another type throws ClassCastException here.
        return new ItemRecommendationCompactBinding((RecommendationCompactView) rootView);
    }
}
