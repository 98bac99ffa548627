/*
 * Implements ViewBinding with no fields; getRoot returns null, so no view is exposed.
 */
package ru.dorretro.feature.subscription.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSubscriptionBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
