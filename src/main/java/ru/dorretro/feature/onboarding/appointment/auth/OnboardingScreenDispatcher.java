/*
 * Routes one restartable composable call to one of ten onboarding screens, chosen by the int
 * variant. Each screen receives the same captured content lambda and onBack callback, plus the
 * Composer passed to invoke. Variants 0 to 4 reach the appointment-onboarding screens, and 5
 * upward reach the form-onboarding screens.
 */
package ru.dorretro.feature.onboarding.appointment.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.appointment.explanatory.AppointmentOnboardingExplanatoryScreenKt;
import ru.dorretro.feature.onboarding.appointment.form.AppointmentFormOnboardingScreenKt;
import ru.dorretro.feature.onboarding.appointment.geo.AppointmentOnboardingGeoScreenKt;
import ru.dorretro.feature.onboarding.appointment.service.AppointmentOnboardingServiceScreenKt;
import ru.dorretro.feature.onboarding.form.FormOnboardingScreenKt;
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthScreenKt;
import ru.dorretro.feature.onboarding.form.email.FormOnboardingEmailScreenKt;
import ru.dorretro.feature.onboarding.form.explanatory.FormOnboardingExplanatoryScreenKt;
import ru.dorretro.feature.onboarding.form.health.FormOnboardingHealthTrackerScreenKt;

public final class OnboardingScreenDispatcher implements Function2 {
    /**
     * Passed unchanged as the first argument of whichever screen is chosen; this class never calls
     * it itself.
     */
    public final Function2 $content;
    /**
     * Handed to the chosen screen as its back callback; the dispatcher does not invoke it.
     */
    public final Function0 $onBack;
    /**
     * Fixed at construction, so a given instance always renders the same screen; the switch below
     * holds the number-to-screen mapping.
     */
    public final int variant;

    /**
     * The variant must match the screen the caller wants, because the switch is the only place
     * that maps numbers to screens.
     */
    public OnboardingScreenDispatcher(Function2 content, Function0 onBack, int defaultFlags, int variant) {
        this.variant = variant;
        this.$content = content;
        this.$onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            // Cases 0 to 4 are the auth, explanatory, form, geo and service screens of the
            // appointment flow.
            case 0:
                // Every case builds its mask the same way, from the constant 1, so no flags from
                // the original call reach the screen.
                int authFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppointmentOnboardingAuthScreenKt.AppointmentOnboardingAuthScreen(this.$content, this.$onBack, composer, authFlags);
                return Unit.INSTANCE;
            case 1:
                int explanatoryFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppointmentOnboardingExplanatoryScreenKt.AppointmentOnboardingExplanatoryScreen(this.$content, this.$onBack, composer, explanatoryFlags);
                return Unit.INSTANCE;
            case 2:
                int formFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppointmentFormOnboardingScreenKt.appointmentFormScreen(this.$content, this.$onBack, composer, formFlags);
                return Unit.INSTANCE;
            case 3:
                int geoFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppointmentOnboardingGeoScreenKt.AppointmentOnboardingGeoScreen(this.$content, this.$onBack, composer, geoFlags);
                return Unit.INSTANCE;
            case 4:
                int serviceFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppointmentOnboardingServiceScreenKt.Screen(this.$content, this.$onBack, composer, serviceFlags);
                return Unit.INSTANCE;
            // From 5 on, the targets are the form-onboarding screens: 5 is the main form screen, 6
            // auth, 7 email and 8 explanatory.
            case 5:
                int onboardingFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FormOnboardingScreenKt.formOnboardingScreen(this.$content, this.$onBack, composer, onboardingFlags);
                return Unit.INSTANCE;
            case 6:
                int formAuthFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FormOnboardingAuthScreenKt.FormOnboardingAuthScreen(this.$content, this.$onBack, composer, formAuthFlags);
                return Unit.INSTANCE;
            case 7:
                int emailFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FormOnboardingEmailScreenKt.FormOnboardingEmailScreen(this.$content, this.$onBack, composer, emailFlags);
                return Unit.INSTANCE;
            case 8:
                int formExplanatoryFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FormOnboardingExplanatoryScreenKt.FormOnboardingExplanatoryScreen(this.$content, this.$onBack, composer, formExplanatoryFlags);
                return Unit.INSTANCE;
            // Any value outside 0 to 8, including 9 and negative numbers, lands here and shows the
            // health-tracker screen.
            default:
                int healthTrackerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FormOnboardingHealthTrackerScreenKt.FormOnboardingHealthTrackerScreen(this.$content, this.$onBack, composer, healthTrackerFlags);
                return Unit.INSTANCE;
        }
    }
}
