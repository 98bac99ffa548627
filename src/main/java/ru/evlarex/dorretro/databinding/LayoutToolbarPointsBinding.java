/*
 * Holds a ConstraintLayout root and an icon ImageView handed to its constructor, which stores both
 * as given; getRoot returns the root.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutToolbarPointsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView iconView;

    public LayoutToolbarPointsBinding(ConstraintLayout rootView, ImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
