package ru.dorretro.feature.settings.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the delete account confirmation; primaryView is the root, composeView holds the
 * content.
 */
public final class FragmentDeleteAccountConfirmationBinding implements ViewBinding {
    public final ComposeView primaryView;
    public final ComposeView composeView;

    public FragmentDeleteAccountConfirmationBinding(ComposeView primaryView, ComposeView composeView) {
        this.primaryView = primaryView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return primaryView;
    }
}
