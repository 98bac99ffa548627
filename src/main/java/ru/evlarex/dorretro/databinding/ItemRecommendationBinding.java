/*
 * Binds item_recommendation, whose root is a RecommendationView, and exposes no children. The
 * short inflate delegates with no parent and no attach. The full one inflates against parent, adds
 * the root on request, and passes it to bind, which casts and wraps it.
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
import ru.evlarex.dorretro.presentation.recommendation.view.RecommendationView;

/**
 * View binding of layout item_recommendation.xml.
 */
public final class ItemRecommendationBinding implements ViewBinding {
    @NonNull private final RecommendationView rootView;


    private ItemRecommendationBinding(@NonNull RecommendationView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RecommendationView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommendation, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendationBinding bind(@NonNull View rootView) {
        // The cast is the only check done.
        return new ItemRecommendationBinding((RecommendationView) rootView);
    }
}
