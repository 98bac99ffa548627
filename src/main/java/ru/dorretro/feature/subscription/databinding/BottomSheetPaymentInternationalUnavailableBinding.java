package ru.dorretro.feature.subscription.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the international payment unavailable sheet, holding the root view and the compose
 * view used for content.
 */
public final class BottomSheetPaymentInternationalUnavailableBinding implements ViewBinding {
    public final ComposeView rootView;
    public final ComposeView contentView;

    public BottomSheetPaymentInternationalUnavailableBinding(ComposeView rootView, ComposeView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
