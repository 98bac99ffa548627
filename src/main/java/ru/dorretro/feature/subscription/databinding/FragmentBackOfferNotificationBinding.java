/*
 * Binds the fragment_back_offer_notification layout, whose root is a single ComposeView, exposing
 * that view both as the binding root and as contentView. The one-argument inflate delegates with
 * no parent and no attaching.
 */
package ru.dorretro.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.dorretro.feature.subscription.R;

public final class FragmentBackOfferNotificationBinding implements ViewBinding {
    public final ComposeView rootView;
    /**
     * Always the same instance as rootView.
     */
    public final ComposeView contentView;

    public FragmentBackOfferNotificationBinding(ComposeView rootView, ComposeView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public static FragmentBackOfferNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout root is the compose view itself; it is added to the parent only when asked.
     */
    public static FragmentBackOfferNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, a non-null parent still supplies layout params; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_back_offer_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a ComposeView.
        ComposeView composeView = (ComposeView) root;
        return new FragmentBackOfferNotificationBinding(composeView, composeView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
