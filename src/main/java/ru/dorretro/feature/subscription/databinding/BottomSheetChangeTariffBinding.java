package ru.dorretro.feature.subscription.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the change tariff sheet, whose root and content are the same compose view in the
 * shown inflate pattern.
 */
public final class BottomSheetChangeTariffBinding implements ViewBinding {
    public final ComposeView rootView;
    public final ComposeView contentView;

    public BottomSheetChangeTariffBinding(ComposeView rootView, ComposeView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
