/*
 * Holds a ConstraintLayout root passed to its constructor and returns it from getRoot; it binds no
 * child views.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewMapLoaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ViewMapLoaderBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
