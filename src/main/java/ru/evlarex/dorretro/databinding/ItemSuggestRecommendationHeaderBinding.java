/*
 * Binds item_suggest_recommendation_header, whose root is a single TextView held in headerText and
 * returned by getRoot. inflate inflates detached, adds the root to parent if asked, and binds.
 * bind rejects a null root with a NullPointerException before casting.
 */
package ru.evlarex.dorretro.databinding;

import ru.evlarex.dorretro.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_suggest_recommendation_header.xml.
 */
public final class ItemSuggestRecommendationHeaderBinding implements ViewBinding {
    @NonNull public final TextView headerText;

    public ItemSuggestRecommendationHeaderBinding(@NonNull TextView headerText) {
        this.headerText = headerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return headerText;
    }

    /**
     * Passes a null parent and no attaching, so the root gets no layout params from a parent.
     */
    public static ItemSuggestRecommendationHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * These parameters carry no annotations, but parent must still be non-null when attachToParent
     * is true because addView is called on it.
     */
    public static ItemSuggestRecommendationHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_suggest_recommendation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root of R.layout.item_suggest_recommendation_header is the only view.
     */
    public static ItemSuggestRecommendationHeaderBinding bind(View rootView) {
        // A null root fails here with message rootView instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // ClassCastException if the root is not a TextView.
        return new ItemSuggestRecommendationHeaderBinding((TextView) rootView);
    }
}
