/*
 * Re-runs a greeting screen with its captured accept and decline callbacks. Variant 0 picks the
 * appointment greeting screen, and any other value picks the form greeting screen. No change flags
 * are kept, so each run passes updateChangedFlags(1) whatever the original caller passed.
 */
package ru.dorretro.feature.onboarding.appointment.greeting;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingScreenKt;

public final class GreetingScreenLambda implements Function2 {
    // Selects between the appointment and the form greeting screen
    public final int variant;
    /**
     * Two-argument callback that either screen receives as it is.
     */
    public final Function2 onAccept;
    public final Function1 onDecline;

    /**
     * Variant is the last int argument, so new GreetingScreenLambda(a, d, 0, 1) targets the form
     * screen.
     */
    public GreetingScreenLambda(Function2 function2, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.onAccept = function2;
        this.onDecline = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer cast and the Integer unboxing both happen before the screen call and throw
        // on a wrong argument type.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                AppointmentOnboardingGreetingScreenKt.AppointmentOnboardingGreetingScreen(this.onAccept, this.onDecline, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                FormOnboardingGreetingScreenKt.FormOnboardingGreetingScreen(this.onAccept, this.onDecline, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
