/*
 * Runs one of two phone-mask listener effects against a captured auth state, picked by variant.
 * Variant 0 selects the appointment-onboarding ListenChangePhoneMaskEffect, and any other value
 * selects the form-onboarding one. invoke expects a Composer as its first argument and returns
 * Unit.
 */
package ru.dorretro.feature.onboarding.appointment.auth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthScreenKt;
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl;

public final class AuthScreenDispatcher implements Function2 {
    public final FormOnboardingAuthStateImpl $authState;
    public final int variant;

    public AuthScreenDispatcher(FormOnboardingAuthStateImpl authState, int defaultFlags, int variant) {
        this.variant = variant;
        this.$authState = authState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches build their mask from the constant 1 alone, so no changed-flag
                // information from an earlier call is carried into the effect.
                int appointmentFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppointmentOnboardingAuthScreenKt.ListenChangePhoneMaskEffect(this.$authState, composer, appointmentFlags);
                return Unit.INSTANCE;
            default:
                int formFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FormOnboardingAuthScreenKt.ListenChangePhoneMaskEffect(this.$authState, composer, formFlags);
                return Unit.INSTANCE;
        }
    }
}
