/*
 * Wraps the views of the fragment_telemed_create_feedback layout so that screen code reaches each
 * one through a typed field instead of repeated id lookups. Every instance comes from inflate or
 * bind. inflate creates the view tree and hands its root to bind. bind looks up ten views by id
 * and throws as soon as one is missing, so a binding that exists holds every view. The root is
 * exposed twice, through getRoot and layoutRoot, and no field changes after construction.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.dorretro.core.ui.view.ProgressButtonView;
import ru.dorretro.core.ui.view.RatingStarView;
import ru.evlarex.dorretro.R;

/**
 * Binding of fragment_telemed_create_feedback.xml: the rating of a finished consultation, its
 * comment, the send button and "rate later".
 */
public final class FragmentTelemedCreateFeedbackBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a layout
     * whose top element is another type fails there with ClassCastException.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextInputLayout commentLayout;
    @NonNull public final TextInputEditText editResponse;
    @NonNull public final Guideline guideline;
    /**
     * The same object as rootView. It is set from the constructor's root argument rather than
     * looked up, so bind never searches for it.
     */
    @NonNull public final ConstraintLayout layoutRoot;
    @NonNull public final NestedScrollView nestedScrollView;
    @NonNull public final TextView rateLater;
    @NonNull public final ProgressButtonView ratingBtn;
    @NonNull public final FrameLayout ratingBtnContainer;
    @NonNull public final RatingStarView ratingContainer;
    @NonNull public final ImageView ratingIcon;
    @NonNull public final TextView ratingTitle;

    /**
     * Private, so every instance comes from bind, and only after all ten lookups have returned
     * non-null views.
     */
    private FragmentTelemedCreateFeedbackBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout commentLayout, @NonNull TextInputEditText editResponse,
            @NonNull Guideline guideline, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView rateLater, @NonNull ProgressButtonView ratingBtn,
            @NonNull FrameLayout ratingBtnContainer, @NonNull RatingStarView ratingContainer,
            @NonNull ImageView ratingIcon, @NonNull TextView ratingTitle) {
        this.rootView = rootView;
        this.commentLayout = commentLayout;
        this.editResponse = editResponse;
        this.guideline = guideline;
        // layoutRoot aliases the root, so changes made through either field affect the same view.
        this.layoutRoot = rootView;
        this.nestedScrollView = nestedScrollView;
        this.rateLater = rateLater;
        this.ratingBtn = ratingBtn;
        this.ratingBtnContainer = ratingBtnContainer;
        this.ratingContainer = ratingContainer;
        this.ratingIcon = ratingIcon;
        this.ratingTitle = ratingTitle;
    }

    /**
     * Inflates with no parent. The root is returned unattached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentTelemedCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTelemedCreateFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the result is the layout root and not the parent; the
        // parent, if given, only supplies layout params for the root. bind needs that root, so
        // attaching is done below by hand.
        View root = inflater.inflate(R.layout.fragment_telemed_create_feedback, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTelemedCreateFeedbackBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so when a lookup fails the break leaves it
        // naming exactly the missing view.
        int id;
        // Each lookup either succeeds and falls through to the next, or breaks out of this labeled
        // block to the error path below. Only the first missing id, in this order, is reported.
        missingId: {
            id = R.id.comment_layout;
            TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.edit_response;
            TextInputEditText editResponse = ViewBindings.findChildViewById(rootView, id);
            if (editResponse == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rate_later;
            TextView rateLater = ViewBindings.findChildViewById(rootView, id);
            if (rateLater == null) {
                break missingId;
            }

            id = R.id.rating_btn;
            ProgressButtonView ratingBtn = ViewBindings.findChildViewById(rootView, id);
            if (ratingBtn == null) {
                break missingId;
            }

            id = R.id.rating_btn_container;
            FrameLayout ratingBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingBtnContainer == null) {
                break missingId;
            }

            id = R.id.rating_container;
            RatingStarView ratingContainer = ViewBindings.findChildViewById(rootView, id);
            if (ratingContainer == null) {
                break missingId;
            }

            id = R.id.rating_icon;
            ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
            if (ratingIcon == null) {
                break missingId;
            }

            id = R.id.rating_title;
            TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingTitle == null) {
                break missingId;
            }

            // Reached only when all ten views were found.
            return new FragmentTelemedCreateFeedbackBinding((ConstraintLayout) rootView, commentLayout,
                    editResponse, guideline, nestedScrollView, rateLater, ratingBtn, ratingBtnContainer,
                    ratingContainer, ratingIcon, ratingTitle);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry. For example,
        // if rate_later is absent, the first four lookups succeed, id still holds R.id.rate_later,
        // and the message ends with id/rate_later.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
