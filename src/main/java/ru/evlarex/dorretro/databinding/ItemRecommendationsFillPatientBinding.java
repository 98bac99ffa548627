package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Обёртка над раскладкой item_recommendations_fill_patient.xml.
 */
public final class ItemRecommendationsFillPatientBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;

    /**
     * Holds only the root; this layout exposes no child views by id.
     */
    public ItemRecommendationsFillPatientBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the same LinearLayout passed to the constructor.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
