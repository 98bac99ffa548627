/*
 * Binds the item_recommendations_fill_patient layout. Its root is a LinearLayout, and no children
 * are looked up, so binding is only a cast of the inflated root. The one-argument inflate passes
 * no parent and no attaching to the three-argument one. That one inflates detached, adds the root
 * to parent if asked, and finishes in bind.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.R;

/**
 * Обёртка над раскладкой item_recommendations_fill_patient.xml.
 */
public final class ItemRecommendationsFillPatientBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;

    public ItemRecommendationsFillPatientBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemRecommendationsFillPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendationsFillPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params, while the next step
        // decides whether the root is added.
        View root = inflater.inflate(R.layout.item_recommendations_fill_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendationsFillPatientBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new ItemRecommendationsFillPatientBinding((LinearLayout) rootView);
    }
}
