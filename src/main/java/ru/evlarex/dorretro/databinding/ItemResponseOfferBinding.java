/*
 * Gathers a LinearLayout root with an empty-state text, a RecyclerView of offers, two title texts
 * and a separator view. inflate creates the tree and always passes it to bind, which finds five
 * children in a fixed order and builds the binding only if all of them exist. getRoot gives the
 * LinearLayout back for adding to a parent or for use as an item view.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;

/**
 * Binding of item_response_offer.xml: the header row of the user's feedback list (the offers to
 * rate with their title, the empty state and the "all feedback" title).
 */
public final class ItemResponseOfferBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView contentEmptyView;
    /**
     * Only the view reference is bound here; setting its adapter and layout manager is left to the
     * caller.
     */
    @NonNull public final RecyclerView recyclerResponseOffer;
    @NonNull public final TextView textAllFeedback;
    @NonNull public final TextView textResponseOffers;
    /**
     * A plain View, so bind accepts a view of any class under view_separator.
     */
    @NonNull public final View viewSeparator;

    private ItemResponseOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView contentEmptyView,
            @NonNull RecyclerView recyclerResponseOffer, @NonNull TextView textAllFeedback,
            @NonNull TextView textResponseOffers, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.contentEmptyView = contentEmptyView;
        this.recyclerResponseOffer = recyclerResponseOffer;
        this.textAllFeedback = textAllFeedback;
        this.textResponseOffers = textResponseOffers;
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    public static ItemResponseOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResponseOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false leaves attaching to the explicit addView. parent is still used to create the
        // root's layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_response_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResponseOfferBinding bind(@NonNull View rootView) {
        // id follows the lookup order content_empty_view, recycler_response_offer,
        // text_all_feedback, text_response_offers, view_separator, and a null result breaks out
        // with id left at that entry. For example, if only the separator is missing, four lookups
        // pass and the error names view_separator.
        int id;
        missingId: {
            id = R.id.content_empty_view;
            TextView contentEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (contentEmptyView == null) {
                break missingId;
            }

            id = R.id.recycler_response_offer;
            RecyclerView recyclerResponseOffer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerResponseOffer == null) {
                break missingId;
            }

            id = R.id.text_all_feedback;
            TextView textAllFeedback = ViewBindings.findChildViewById(rootView, id);
            if (textAllFeedback == null) {
                break missingId;
            }

            id = R.id.text_response_offers;
            TextView textResponseOffers = ViewBindings.findChildViewById(rootView, id);
            if (textResponseOffers == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemResponseOfferBinding((LinearLayout) rootView, contentEmptyView, recyclerResponseOffer,
                    textAllFeedback, textResponseOffers, viewSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
