/*
 * View binding for a layout whose root is itself a ComposeView. The static inflate method builds
 * the view, attaches it to the parent only on request, and wraps the single root so that rootView
 * and tariffView refer to the same object.
 */
package ru.dorretro.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.dorretro.feature.subscription.R;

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

    public FragmentSuspendSubscriptionBinding(@NonNull ComposeView rootView, @NonNull ComposeView tariffView) {
        this.rootView = rootView;
        this.tariffView = tariffView;
    }

    /**
     * The layout root is the compose view that hosts the tariff content.
     */
    @NonNull
    public static FragmentSuspendSubscriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout root itself, which
        // is then added by hand; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_suspend_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a ComposeView; any other root type
        // throws ClassCastException here.
        ComposeView composeView = (ComposeView) root;
        return new FragmentSuspendSubscriptionBinding(composeView, composeView);
    }
}
