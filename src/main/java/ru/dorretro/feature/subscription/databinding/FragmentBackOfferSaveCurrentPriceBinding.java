/*
 * Binds the fragment_back_offer_save_current_price layout, whose root is a single ComposeView used
 * as both rootView and contentView. Two inflate overloads build it: one takes only a parent and
 * never attaches, checking the inflated root for null; the other attaches to the parent on request
 * and casts without that check.
 */
package ru.dorretro.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.dorretro.feature.subscription.R;

public final class FragmentBackOfferSaveCurrentPriceBinding implements ViewBinding {
    public final ComposeView rootView;
    /**
     * Always the same instance as rootView.
     */
    public final ComposeView contentView;

    public FragmentBackOfferSaveCurrentPriceBinding(ComposeView rootView, ComposeView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public static FragmentBackOfferSaveCurrentPriceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent may be null; when non-null it only supplies layout params, since the view is
        // never attached here.
        View inflatedView = layoutInflater.inflate(R.layout.fragment_back_offer_save_current_price, viewGroup, false);
        if (inflatedView != null) {
            // The layout root is the compose view itself
            ComposeView composeView = (ComposeView) inflatedView;
            return new FragmentBackOfferSaveCurrentPriceBinding(composeView, composeView);
        }
        // Thrown only if inflation yields no view, naming the missing root.
        throw new NullPointerException("rootView");
    }

    /**
     * The layout root is the compose view itself; it is added to the parent only when asked.
     */
    public static FragmentBackOfferSaveCurrentPriceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_back_offer_save_current_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        ComposeView composeView = (ComposeView) root;
        return new FragmentBackOfferSaveCurrentPriceBinding(composeView, composeView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
