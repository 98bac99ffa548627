package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the ConstraintLayout root is stored; the logo image and ComposeView arguments are not kept.
 */
public final class ViewCollapsingDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ViewCollapsingDetailsBinding(ConstraintLayout rootView, ImageView operatorLogoImage,
            ComposeView detailsView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
