/*
 * Binds the recommendation list header, a ConstraintLayout root with title and description text
 * views. inflate creates the tree and calls bind, which checks for description and then title
 * before building the object. The public constructor also lets other code build a binding from
 * views it already holds, skipping those checks.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_recommendation_header.xml.
 */
public final class ItemRecommendationHeaderBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView description;
    @NonNull public final TextView title;

    /**
     * Unlike bind, this does no lookup or null check, so the caller must pass the right views.
     */
    public ItemRecommendationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params;
        // attaching happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recommendation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendationHeaderBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so a missing description is reported before title is even
        // looked up.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root of any class other than ConstraintLayout ends in ClassCastException.
            return new ItemRecommendationHeaderBinding((ConstraintLayout) rootView, description, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
