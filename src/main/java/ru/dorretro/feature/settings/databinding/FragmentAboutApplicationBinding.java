package ru.dorretro.feature.settings.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the about screen; primaryView is the root and composeView holds the content.
 */
public final class FragmentAboutApplicationBinding implements ViewBinding {
    public final ComposeView primaryView;
    public final ComposeView composeView;

    public FragmentAboutApplicationBinding(ComposeView primaryView, ComposeView composeView) {
        this.primaryView = primaryView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return primaryView;
    }
}
