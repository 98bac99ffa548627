/*
 * Replays a phone mask text field composable when the enclosing scope must run again. It captures
 * every argument of the original call, and invoke forwards them unchanged to one of two
 * PhoneMaskTextField functions. Variant 0 goes to the appointment onboarding layout, and any other
 * value goes to the form onboarding layout. The composer comes from the caller of invoke, while
 * the change flags are the ones stored at construction with their lowest bit set.
 */
package ru.dorretro.feature.onboarding.appointment.auth.phone;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.auth.model.PhoneMask;
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneLayoutKt;

public final class PhoneAuthContentLambda implements Function2 {
    // Selects between the appointment and the form onboarding layout
    public final int variant;
    /**
     * Change flags of the original call; invoke ORs in 1 before passing them on, so a stored 6 is
     * sent as updateChangedFlags(7).
     */
    public final int changed;
    public final Modifier modifier;
    /**
     * Second modifier of the call, kept apart from modifier and passed right after it.
     */
    public final Modifier fieldModifier;
    public final TextFieldValue textFieldValue;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 onValueChange;
    public final PhoneMask phoneMask;
    public final String text;

    /**
     * Parameter order differs from field order: modifier2 is stored as fieldModifier, and the two
     * trailing ints are the change flags and then the variant.
     */
    public PhoneAuthContentLambda(TextFieldValue textFieldValue, Function0 firstAction, Function1 onValueChange, Function0 secondAction, Modifier modifier, Modifier modifier2, PhoneMask phoneMask, String text, int changed, int variant) {
        this.variant = variant;
        this.textFieldValue = textFieldValue;
        this.firstAction = firstAction;
        this.onValueChange = onValueChange;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.fieldModifier = modifier2;
        this.phoneMask = phoneMask;
        this.text = text;
        this.changed = changed;
    }

    /**
     * Casting the first argument to Composer and unboxing the second as Integer both throw on a
     * wrong type, before any layout code runs; the unboxed value is otherwise unused.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Arguments go out in constructor order, so the callee gets the same values as the
                // original call did.
                AppointmentOnboardingAuthPhoneLayoutKt.PhoneMaskTextField(this.textFieldValue, this.firstAction, this.onValueChange, this.secondAction, this.modifier, this.fieldModifier, this.phoneMask, this.text, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                FormOnboardingAuthPhoneLayoutKt.PhoneMaskTextField(this.textFieldValue, this.firstAction, this.onValueChange, this.secondAction, this.modifier, this.fieldModifier, this.phoneMask, this.text, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
