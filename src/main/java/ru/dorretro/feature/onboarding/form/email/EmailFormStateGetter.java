/*
 * Reads email form state from the view model each time it is invoked. Variant 0 answers whether
 * the form may proceed, and any other variant returns the current error text.
 */
package ru.dorretro.feature.onboarding.form.email;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class EmailFormStateGetter implements Function0 {
    public final int variant;
    public final FormOnboardingEmailViewModel viewModel;

    public EmailFormStateGetter(FormOnboardingEmailViewModel formOnboardingEmailViewModel, int variant) {
        this.variant = variant;
        this.viewModel = formOnboardingEmailViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.variant != 0) {
            return (String) ((MutableState) this.viewModel.getEmailFieldState().getError()).getValue();
        }
        FormOnboardingEmailViewModel formOnboardingEmailViewModel = this.viewModel;
        // True when the entered value contains a non-whitespace character or the question is not
        // required. For example, two spaces on a required question give false, and an empty value
        // on an optional question gives true.
        return Boolean.valueOf(!StringsKt.isBlank((String) ((MutableState) formOnboardingEmailViewModel.getEmailFieldState().getValue()).getValue()) || !formOnboardingEmailViewModel.getEmailFieldState().getQuestion().getRequired());
    }
}
