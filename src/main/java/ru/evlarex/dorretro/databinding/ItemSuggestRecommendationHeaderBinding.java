package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_suggest_recommendation_header.xml.
 */
public final class ItemSuggestRecommendationHeaderBinding implements ViewBinding {
    @NonNull public final TextView headerText;

    /**
     * The header text is the entire layout.
     */
    public ItemSuggestRecommendationHeaderBinding(@NonNull TextView headerText) {
        this.headerText = headerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return headerText;
    }
}
