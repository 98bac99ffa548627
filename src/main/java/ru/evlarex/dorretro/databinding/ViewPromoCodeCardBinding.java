/*
 * Binds a PromoCodeCardView to the MaterialButton and ComposeView its merge layout adds. inflate
 * attaches the layout's views to parent and binds that parent; bind finds action_button then
 * compose_view, throwing a NullPointerException naming the first missing ID, and casts the root to
 * PromoCodeCardView.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.main.bonuses.component.PromoCodeCardView;

/**
 * Binding of view_promo_code_card.xml: the promo code field and the action button, merged into
 * PromoCodeCardView.
 */
public final class ViewPromoCodeCardBinding implements ViewBinding {
    public final PromoCodeCardView rootView;

    public final MaterialButton actionButton;

    public final ComposeView composeView;

    /**
     * Stores the three references as given and does no lookups, so callers using it directly must
     * supply views they have already found.
     */
    public ViewPromoCodeCardBinding(PromoCodeCardView rootView, MaterialButton actionButton,
            ComposeView composeView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The layout is a merge: it is always inflated into parent, which must be the card view.
     */
    @NonNull
    public static ViewPromoCodeCardBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent serves as the root for inflation, so the merge layout's views are added under it
        // and bind searches it.
        inflater.inflate(R.layout.view_promo_code_card, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPromoCodeCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If action_button is present but compose_view is not, id is R.id.compose_view at the
            // throw, so the message names compose_view.
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            return new ViewPromoCodeCardBinding((PromoCodeCardView) rootView, actionButton,
                    composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
