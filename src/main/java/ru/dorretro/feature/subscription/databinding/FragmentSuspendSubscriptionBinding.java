package ru.dorretro.feature.subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the suspend-subscription fragment; the root and the tariff view are both
 * Compose hosts.
 */
public final class FragmentSuspendSubscriptionBinding implements ViewBinding {

    @NonNull
    public final ComposeView rootView;

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public final ComposeView tariffView;

    /**
     * Both arguments are required non-null; the caller must pass the inflated root and its tariff
     * child.
     */
    public FragmentSuspendSubscriptionBinding(@NonNull ComposeView rootView, @NonNull ComposeView tariffView) {
        this.rootView = rootView;
        this.tariffView = tariffView;
    }

}
