/*
 * Adds the response-offer layout's views to a host view group and exposes its button, icon, rating
 * stars and four text views. inflate checks parent, attaches the layout's children to it, and then
 * calls bind on that same parent. bind resolves the seven views in a fixed order and returns a
 * binding only when every one is present. Otherwise it throws, naming the first missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import ru.dorretro.core.ui.view.RatingStarView;

import ru.evlarex.dorretro.R;

/**
 * Binding of view_doctor_response_offers.xml (a merge layout): a doctor to rate, with the specialty, service, stars and button.
 */
public final class ViewDoctorResponseOffersBinding implements ViewBinding {
    /**
     * After inflate this is the host parent, so getRoot returns the view the caller passed in
     * rather than a layout view.
     */
    @NonNull private final View rootView;

    /**
     * The view with id button is typed as a FrameLayout, so click handling is set on a container,
     * not on a Button widget.
     */
    @NonNull public final FrameLayout button;
    @NonNull public final ImageView imgIcon;
    @NonNull public final RatingStarView ratingStars;
    @NonNull public final TextView textName;
    @NonNull public final TextView textRating;
    @NonNull public final TextView textService;
    @NonNull public final TextView textSpecialty;

    private ViewDoctorResponseOffersBinding(@NonNull View rootView, @NonNull FrameLayout button, @NonNull ImageView imgIcon, @NonNull RatingStarView ratingStars, @NonNull TextView textName, @NonNull TextView textRating, @NonNull TextView textService, @NonNull TextView textSpecialty) {
        this.rootView = rootView;
        this.button = button;
        this.imgIcon = imgIcon;
        this.ratingStars = ratingStars;
        this.textName = textName;
        this.textRating = textRating;
        this.textService = textService;
        this.textSpecialty = textSpecialty;
    }

    /** Inflates the layout into [parent], which becomes the root. */
    @NonNull
    public static ViewDoctorResponseOffersBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails early with the message "parent", before the inflater is touched, when a caller
        // passes null despite the annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent is required because bind below searches parent's children for the
        // ids.
        inflater.inflate(R.layout.view_doctor_response_offers, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDoctorResponseOffersBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in the order button, img_icon, rating_stars, text_name, text_rating,
        // text_service, text_specialty. That order decides which id is reported when several are
        // absent.
        missingId: {
            id = R.id.button;
            FrameLayout button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.rating_stars;
            // findChildViewById is generic, so a view with this id that is not a RatingStarView
            // fails with a ClassCastException at this assignment, not with the missing-id error.
            RatingStarView ratingStars = ViewBindings.findChildViewById(rootView, id);
            if (ratingStars == null) {
                break missingId;
            }
            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }
            id = R.id.text_rating;
            TextView textRating = ViewBindings.findChildViewById(rootView, id);
            if (textRating == null) {
                break missingId;
            }
            id = R.id.text_service;
            TextView textService = ViewBindings.findChildViewById(rootView, id);
            if (textService == null) {
                break missingId;
            }
            id = R.id.text_specialty;
            TextView textSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (textSpecialty == null) {
                break missingId;
            }

            return new ViewDoctorResponseOffersBinding(rootView, button, imgIcon, ratingStars, textName, textRating, textService, textSpecialty);
        }
        // Turns the numeric id into its readable resource name, so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view bind was given, which after inflate is the caller's parent.
        return rootView;
    }
}
