/*
 * Captures all arguments of one AppointmentOnboardingEmailLayoutKt.EmailTextField call, together
 * with its changed and default masks. It replays that call each time invoke runs with a new
 * Composer. The stored fields are final, so every replay passes the same text value, callbacks,
 * modifiers, icon and keyboard settings.
 */
package ru.dorretro.feature.onboarding.appointment.auth.email;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailFieldLambda implements Function2 {
    public final int $changed;
    public final int $default;
    /**
     * A plain int argument of EmailTextField in seventh position, separate from the two Compose
     * masks.
     */
    public final int $flags;
    public final KeyboardOptions $keyboardOptions;
    public final Function0 $onDone;
    public final Function1 $onValueChange;
    public final String $placeholder;
    public final TextFieldValue $textFieldValue;
    public final ComposableLambdaImpl $trailingIcon;
    public final Modifier $trailingModifier;
    public final VisualTransformation $visualTransformation;
    /**
     * Both modifiers share a type, so the constructor would accept them swapped without error. The
     * first is passed as the field's modifier and the second as the trailing one.
     */
    public final Modifier $modifier;

    public EmailFieldLambda(TextFieldValue textFieldValue, Function1 onValueChange, Function0 onDone, String placeholder, Modifier modifier, Modifier trailingModifier, int flags, ComposableLambdaImpl trailingIcon, KeyboardOptions keyboardOptions, VisualTransformation visualTransformation, int changed, int defaultFlags) {
        this.$textFieldValue = textFieldValue;
        this.$onValueChange = onValueChange;
        this.$onDone = onDone;
        this.$placeholder = placeholder;
        this.$modifier = modifier;
        this.$trailingModifier = trailingModifier;
        this.$flags = flags;
        this.$trailingIcon = trailingIcon;
        this.$keyboardOptions = keyboardOptions;
        this.$visualTransformation = visualTransformation;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 of the stored mask is set before normalization; a stored 6 becomes
        // updateChangedFlags(7).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        VisualTransformation visualTransformation = this.$visualTransformation;
        // Default bits go through as stored, so EmailTextField sees the same set of defaulted
        // parameters as on the first call.
        int i = this.$default;
        AppointmentOnboardingEmailLayoutKt.EmailTextField(this.$textFieldValue, this.$onValueChange, this.$onDone, this.$placeholder, this.$modifier, this.$trailingModifier, this.$flags, this.$trailingIcon, this.$keyboardOptions, visualTransformation, (Composer) obj, changedFlags, i);
        return Unit.INSTANCE;
    }
}
