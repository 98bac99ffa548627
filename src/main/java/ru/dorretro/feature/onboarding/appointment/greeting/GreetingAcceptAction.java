/*
 * Handles acceptance of the greeting: it records a positive choice on the form greeting view
 * model, then passes the view model's screen id and flow type to onAccept. Both variant values run
 * the same steps, and each call returns Unit.
 */
package ru.dorretro.feature.onboarding.appointment.greeting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingViewModel;
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType;

public final class GreetingAcceptAction implements Function0 {
    public final int variant;
    public final FormOnboardingGreetingViewModel viewModel;
    /**
     * Receives the screen id first and the flow type second, both read from the view model at
     * click time rather than at construction.
     */
    public final Function2 onAccept;

    public GreetingAcceptAction(FormOnboardingGreetingViewModel formOnboardingGreetingViewModel, Function2 onAccept, int variant) {
        this.variant = variant;
        this.viewModel = formOnboardingGreetingViewModel;
        this.onAccept = onAccept;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FormOnboardingGreetingViewModel formOnboardingGreetingViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                // Tracking runs before the callback, so the choice is recorded even if onAccept
                // throws.
                formOnboardingGreetingViewModel.trackGreetingChoice(true);
                this.onAccept.invoke(formOnboardingGreetingViewModel.getScreenId(), formOnboardingGreetingViewModel.getFlowType());
                return Unit.INSTANCE;
            default:
                formOnboardingGreetingViewModel.trackGreetingChoice(true);
                this.onAccept.invoke(formOnboardingGreetingViewModel.getScreenId(), formOnboardingGreetingViewModel.getFlowType());
                return Unit.INSTANCE;
        }
    }
}
