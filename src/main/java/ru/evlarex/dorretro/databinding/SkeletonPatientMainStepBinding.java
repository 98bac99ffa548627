/*
 * Holds a NestedScrollView root given to the constructor and returns it from getRoot; it looks up
 * no child views.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class SkeletonPatientMainStepBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public SkeletonPatientMainStepBinding(NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
