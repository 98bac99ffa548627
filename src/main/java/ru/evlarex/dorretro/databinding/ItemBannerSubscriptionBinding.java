/*
 * Inflates and binds the item_banner_subscription layout, a FrameLayout root holding one
 * SubscriptionCardView. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, then hand the root to bind, which finds the card by id and wraps both views.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.presentation.common.view.SubscriptionCardView;
import ru.evlarex.dorretro.R;

/**
 * In-app subscription banner item: the subscription card in a frame.
 */
public final class ItemBannerSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubscriptionCardView subscriptionCard;

  private ItemBannerSubscriptionBinding(@NonNull FrameLayout rootView, @NonNull SubscriptionCardView subscriptionCard) {
    this.rootView = rootView;
    this.subscriptionCard = subscriptionCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and attaching is
    // done separately, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_banner_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.subscription_card;
      SubscriptionCardView subscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemBannerSubscriptionBinding((FrameLayout) rootView, subscriptionCard);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends with
    // the id/subscription_card entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
