/*
 * Restartable wrapper around a page composable that takes a page model and two actions. Variant 0
 * re-runs the appointment greeting content, and any other value re-runs the form notifications
 * scaffold. invoke forwards the model and both actions in their captured order, with the composer
 * passed in and the stored change flags with their lowest bit set.
 */
package ru.dorretro.feature.onboarding.appointment.greeting;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.form.notifications.FormOnboardingNotificationsScreenKt;
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel;

public final class GreetingPageLambda implements Function2 {
    // Selects between the appointment greeting and the form notifications page
    public final int variant;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final OnboardingPageUiModel pageModel;
    /**
     * Flags from the original call, reused on every invoke as changed | 1.
     */
    public final int changed;

    /**
     * Parameter order is model, primary action, secondary action, flags, variant; a call ending in
     * (…, 6, 0) stores changed 6 and variant 0, so swapping the two ints would route to the other
     * screen.
     */
    public GreetingPageLambda(OnboardingPageUiModel onboardingPageUiModel, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.pageModel = onboardingPageUiModel;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // The second argument is cast to Integer only as a type check; its value is dropped.
            case 0:
                ((Integer) obj2).intValue();
                AppointmentOnboardingGreetingScreenKt.AppointmentOnboardingGreetingContent(this.pageModel, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                FormOnboardingNotificationsScreenKt.FormOnboardingNotificationsScaffold(this.pageModel, this.primaryAction, this.secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
