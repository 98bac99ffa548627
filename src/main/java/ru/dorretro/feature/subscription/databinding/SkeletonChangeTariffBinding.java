/*
 * A ViewBinding with no fields whose getRoot always returns null, so it holds no view.
 */
package ru.dorretro.feature.subscription.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SkeletonChangeTariffBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
