/*
 * Wraps item_type_recommendation, whose root is a MaterialCardView holding five texts: title,
 * description, service name, count and quantity. inflate builds the card and calls bind. bind
 * looks up the five texts by id, then casts the root and passes it both as rootView and as
 * cardView. The constructor is private, so all seven fields are set and non-null in any instance.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout item_type_recommendation.xml.
 */
public final class ItemTypeRecommendationBinding implements ViewBinding {
    @NonNull private final MaterialCardView rootView;

    /**
     * The same object as rootView; bind passes the cast root for both parameters and never looks
     * it up by id.
     */
    @NonNull public final MaterialCardView cardView;
    @NonNull public final TextView textTitle;
    @NonNull public final TextView textDescription;
    @NonNull public final TextView textServiceName;
    @NonNull public final TextView textCount;
    @NonNull public final TextView textQuantity;

    private ItemTypeRecommendationBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull TextView textServiceName, @NonNull TextView textCount, @NonNull TextView textQuantity) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
        this.textServiceName = textServiceName;
        this.textCount = textCount;
        this.textQuantity = textQuantity;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypeRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false during inflation so parent only supplies layout parameters;
        // attachToParent true adds the card afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_type_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypeRecommendationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in title, description, service name, count, quantity order; the first null
        // breaks out with id naming that view, and the code after the block throws.
        missingId: {
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_service_name;
            TextView textServiceName = ViewBindings.findChildViewById(rootView, id);
            if (textServiceName == null) {
                break missingId;
            }

            id = R.id.text_count;
            TextView textCount = ViewBindings.findChildViewById(rootView, id);
            if (textCount == null) {
                break missingId;
            }

            id = R.id.text_quantity;
            TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textQuantity == null) {
                break missingId;
            }

            // The root is cast twice, once for each parameter; a root of another type throws
            // ClassCastException, but only after all five lookups have succeeded.
            return new ItemTypeRecommendationBinding((MaterialCardView) rootView, (MaterialCardView) rootView, textTitle, textDescription, textServiceName, textCount, textQuantity);
        }
        // For example, a card lacking the count text leaves id at R.id.text_count, so the message
        // ends in id/text_count.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
