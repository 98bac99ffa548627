package ru.dorretro.feature.subscription.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the patient benefits back-offer screen, holding the root and the compose content
 * view.
 */
public final class FragmentBackOfferPatientBenefitsBinding implements ViewBinding {
    public final ComposeView rootView;
    public final ComposeView contentView;

    public FragmentBackOfferPatientBenefitsBinding(ComposeView rootView, ComposeView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
