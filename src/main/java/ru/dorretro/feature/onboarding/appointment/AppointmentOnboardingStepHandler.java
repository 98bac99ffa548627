/*
 * Turns an integer step into forward navigation on an OnboardingNavHostState, always with the
 * Login form flow type.
 */
package ru.dorretro.feature.onboarding.appointment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dorretro.feature.onboarding.OnboardingNavHostState;
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType;

public final class AppointmentOnboardingStepHandler implements Function1 {
    public final int kind;
    public final OnboardingNavHostState navHost;

    public AppointmentOnboardingStepHandler(OnboardingNavHostState navHost, int kind) {
        this.kind = kind;
        this.navHost = navHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // p1 must be a non-null Integer; null or any other type throws before any navigation
        // happens.
        int intValue = ((Integer) p1).intValue();
        // Kind 0 and every other kind make the same navigateNext call with the step and Login, so
        // kind does not change the result.
        switch (this.kind) {
            case 0:
                this.navHost.navigateNext(intValue, OnboardingFormFlowType.Login);
                return Unit.INSTANCE;
            default:
                this.navHost.navigateNext(intValue, OnboardingFormFlowType.Login);
                return Unit.INSTANCE;
        }
    }
}
