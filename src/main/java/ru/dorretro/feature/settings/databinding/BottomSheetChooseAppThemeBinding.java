package ru.dorretro.feature.settings.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the app theme bottom sheet; the root and content are kept as separate Compose views.
 */
public final class BottomSheetChooseAppThemeBinding implements ViewBinding {
    public final ComposeView rootView;
    public final ComposeView composeView;

    public BottomSheetChooseAppThemeBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        // The root is returned, not the inner compose view.
        return this.rootView;
    }
}
