/*
 * Re-runs a phone mask flag composable with the captured mask and modifier. Variant 0 calls
 * PhoneMaskFlag from the appointment layout, and any other value calls PhoneMaskFlagOrText from
 * the form layout. No change flags are stored, so each run passes updateChangedFlags(1).
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.auth.model.PhoneMask;
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneLayoutKt;

public final class PhoneMaskLayoutLambda implements Function2 {
    // Selects between the appointment and the form onboarding layout
    public final int variant;
    public final Modifier modifier;
    public final PhoneMask phoneMask;

    public PhoneMaskLayoutLambda(PhoneMask phoneMask, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.phoneMask = phoneMask;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer arrives as the first argument and is cast; a non-Composer value fails with
        // ClassCastException before the flag is drawn.
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                AppointmentOnboardingAuthPhoneLayoutKt.PhoneMaskFlag(this.phoneMask, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                FormOnboardingAuthPhoneLayoutKt.PhoneMaskFlagOrText(this.phoneMask, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
