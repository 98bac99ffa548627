/*
 * Wraps an inflated fragment_feedback_congratulations tree and keeps typed references to its info
 * text, points container, image, response text and review button. The inflate overloads create the
 * tree and call bind, which finds the five child views by id in order and passes them to the
 * constructor. The constructor reuses the root as contentLayout, so bind makes no lookup for it.
 * If any lookup fails, bind throws a NullPointerException naming the first missing id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.common.view.ButtonWithBonusesView;

/**
 * Binding of fragment_feedback_congratulations.xml: the screen shown after a review or rating is
 * sent, with its title, info text, points row and the review button.
 */
public final class FragmentFeedbackCongratulationsBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Not looked up in bind; the constructor fills it from rootView, so it is the root itself.
     */
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final TextView feedbackCongratsInfoTextView;
    @NonNull public final LinearLayout feedbackCongratsPointsContainer;
    @NonNull public final ImageView imgCongrats;
    @NonNull public final TextView responseCongratsTextView;
    @NonNull public final ButtonWithBonusesView reviewButton;

    /**
     * Takes one argument fewer than there are public fields, because contentLayout is derived from
     * rootView.
     */
    private FragmentFeedbackCongratulationsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView feedbackCongratsInfoTextView, @NonNull LinearLayout feedbackCongratsPointsContainer,
            @NonNull ImageView imgCongrats, @NonNull TextView responseCongratsTextView,
            @NonNull ButtonWithBonusesView reviewButton) {
        this.rootView = rootView;
        // Assigns the root here, so contentLayout and getRoot return the same LinearLayout.
        this.contentLayout = rootView;
        this.feedbackCongratsInfoTextView = feedbackCongratsInfoTextView;
        this.feedbackCongratsPointsContainer = feedbackCongratsPointsContainer;
        this.imgCongrats = imgCongrats;
        this.responseCongratsTextView = responseCongratsTextView;
        this.reviewButton = reviewButton;
    }

    @NonNull
    public static FragmentFeedbackCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params only. Attaching, when requested, goes through
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_feedback_congratulations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackCongratulationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in this order, and the first one that returns null decides which id
            // the error names.
            id = R.id.feedback_congrats_info_text_view;
            TextView feedbackCongratsInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCongratsInfoTextView == null) {
                break missingId;
            }

            id = R.id.feedback_congrats_points_container;
            LinearLayout feedbackCongratsPointsContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCongratsPointsContainer == null) {
                break missingId;
            }

            id = R.id.img_congrats;
            ImageView imgCongrats = ViewBindings.findChildViewById(rootView, id);
            if (imgCongrats == null) {
                break missingId;
            }

            id = R.id.response_congrats_text_view;
            TextView responseCongratsTextView = ViewBindings.findChildViewById(rootView, id);
            if (responseCongratsTextView == null) {
                break missingId;
            }

            id = R.id.review_button;
            ButtonWithBonusesView reviewButton = ViewBindings.findChildViewById(rootView, id);
            if (reviewButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a layout with another top element type
            // throws ClassCastException even when all five views were found.
            return new FragmentFeedbackCongratulationsBinding((LinearLayout) rootView, feedbackCongratsInfoTextView,
                    feedbackCongratsPointsContainer, imgCongrats, responseCongratsTextView, reviewButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root stored at construction, which is the same object as contentLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
