package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.evlarex.dorretro.presentation.common.view.SubscriptionCardView;

/**
 * Holds the views of a layout whose root is a FrameLayout wrapping one subscription card.
 */
public final class ItemBannerSubscriptionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final SubscriptionCardView subscriptionCard;

    /**
     * Both arguments are stored as given; nothing is checked for null here.
     */
    public ItemBannerSubscriptionBinding(FrameLayout rootView, SubscriptionCardView subscriptionCard) {
        this.rootView = rootView;
        this.subscriptionCard = subscriptionCard;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
