/*
 * Handles declining the greeting: it records a negative choice on the form greeting view model and
 * passes only its current screen id to onDecline. Either variant value leads to the same two
 * calls.
 */
package ru.dorretro.feature.onboarding.appointment.greeting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingViewModel;

public final class GreetingDeclineAction implements Function0 {
    public final int variant;
    public final FormOnboardingGreetingViewModel viewModel;
    /**
     * Takes a single argument, the screen id; unlike the accept path, no flow type is passed.
     */
    public final Function1 onDecline;

    public GreetingDeclineAction(FormOnboardingGreetingViewModel formOnboardingGreetingViewModel, Function1 onDecline, int variant) {
        this.variant = variant;
        this.viewModel = formOnboardingGreetingViewModel;
        this.onDecline = onDecline;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FormOnboardingGreetingViewModel formOnboardingGreetingViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                // false marks a decline; the tracking call comes before the callback, so it
                // happens even if onDecline throws.
                formOnboardingGreetingViewModel.trackGreetingChoice(false);
                this.onDecline.invoke(formOnboardingGreetingViewModel.getScreenId());
                return Unit.INSTANCE;
            default:
                formOnboardingGreetingViewModel.trackGreetingChoice(false);
                this.onDecline.invoke(formOnboardingGreetingViewModel.getScreenId());
                return Unit.INSTANCE;
        }
    }
}
