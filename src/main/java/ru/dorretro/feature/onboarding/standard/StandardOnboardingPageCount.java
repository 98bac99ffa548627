/*
 * Supplies the current number of onboarding steps held by the view model; both variants return the
 * same size.
 */
package ru.dorretro.feature.onboarding.standard;

import kotlin.jvm.functions.Function0;

public final class StandardOnboardingPageCount implements Function0<Integer> {
    public final int variant;
    public final StandardOnboardingViewModel viewModel;

    public StandardOnboardingPageCount(StandardOnboardingViewModel standardOnboardingViewModel, int variant) {
        this.variant = variant;
        this.viewModel = standardOnboardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Integer invoke() {
        switch (this.variant) {
            case 0:
                // The step list is read on every call, so a changed list shows up in the next
                // count, and an empty list gives 0.
                return Integer.valueOf(this.viewModel.getSteps().size());
            default:
                return Integer.valueOf(this.viewModel.getSteps().size());
        }
    }
}
