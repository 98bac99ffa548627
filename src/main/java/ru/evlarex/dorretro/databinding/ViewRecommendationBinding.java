/*
 * Gives typed access to a recommendation card's two chips, description, question icon, name,
 * price, promotions text and button. inflate attaches the layout's views to the given parent and
 * binds that parent. bind checks the eight child ids in a fixed order and keeps the current id in
 * a local, so when a lookup comes back null the thrown NullPointerException names exactly that id.
 * Only the found views are kept, so the binding reflects whatever views are in the hierarchy when
 * bind runs.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout view_recommendation.xml.
 */
public final class ViewRecommendationBinding implements ViewBinding {
    @NonNull private final View rootView;

    /**
     * Not looked up by id: bind passes rootView for it, so card and getRoot() return the same
     * view.
     */
    @NonNull public final View card;
    @NonNull public final Chip chipWhom;
    @NonNull public final Chip chipFrequency;
    @NonNull public final TextView textDescription;
    @NonNull public final ImageView imgQuestion;
    @NonNull public final TextView textName;
    @NonNull public final TextView textPrice;
    @NonNull public final TextView textPromotions;
    @NonNull public final Button button;

    private ViewRecommendationBinding(@NonNull View rootView, @NonNull View card, @NonNull Chip chipWhom, @NonNull Chip chipFrequency, @NonNull TextView textDescription, @NonNull ImageView imgQuestion, @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textPromotions, @NonNull Button button) {
        this.rootView = rootView;
        this.card = card;
        this.chipWhom = chipWhom;
        this.chipFrequency = chipFrequency;
        this.textDescription = textDescription;
        this.imgQuestion = imgQuestion;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textPromotions = textPromotions;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecommendationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent this inflate overload attaches the new views to parent and
        // returns parent, which is why bind is handed parent rather than a separate inflated root.
        inflater.inflate(R.layout.view_recommendation, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewRecommendationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup. A break leaves the block with id still
        // holding the id that failed, and the code after the block turns it into its resource name
        // for the message.
        missingId: {
            id = R.id.chip_whom;
            // findChildViewById is generic, so a view with this id that is not a Chip fails here
            // with a ClassCastException rather than with the missing-id error.
            Chip chipWhom = ViewBindings.findChildViewById(rootView, id);
            if (chipWhom == null) {
                break missingId;
            }

            id = R.id.chip_frequency;
            Chip chipFrequency = ViewBindings.findChildViewById(rootView, id);
            if (chipFrequency == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.img_question;
            ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestion == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.text_promotions;
            TextView textPromotions = ViewBindings.findChildViewById(rootView, id);
            if (textPromotions == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new ViewRecommendationBinding(rootView, rootView, chipWhom, chipFrequency, textDescription, imgQuestion, textName, textPrice, textPromotions, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
