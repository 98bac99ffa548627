/*
 * Holds every argument of one AppointmentOutlinedTextField call so Compose can replay that call
 * when the enclosing recompose scope is invalidated. The runtime invokes it with the current
 * Composer and a changed-flags integer. That integer only goes through a null check, and its value
 * is never read. The stored text, callbacks, label, line limit, styling, transformation, keyboard
 * settings, enabled state, interaction source, shape and colors are forwarded in the same order as
 * the target's parameters. Because every value sits in a final field, a restart repeats the call
 * with exactly the inputs it was first given.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.model.UiText;

public final class AppointmentOutlinedTextFieldComposable implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Function0 onAction;
    public final UiText label;
    public final int maxLines;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final RoundedCornerShape shape;
    public final TextFieldColors colors;
    /**
     * These are the change bits from the original call. Before forwarding, invoke ORs in bit 0 and
     * passes the result through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changed;
    /**
     * Default-parameter mask from the original call. It also goes through updateChangedFlags, but
     * unlike the change bits no bit is ORed in first.
     */
    public final int defaultFlags;

    public AppointmentOutlinedTextFieldComposable(String text, Function1 onValueChange, Function0 onAction, UiText label, int maxLines, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean enabled, MutableInteractionSource interactionSource, RoundedCornerShape shape, TextFieldColors colors, int changed, int defaultFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.label = label;
        this.maxLines = maxLines;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Composer from the runtime is passed through as is. It must be the one for the
        // current composition, not a stored one.
        AppointmentOutlinedTextFieldKt.AppointmentOutlinedTextField(this.text, this.onValueChange, this.onAction, this.label, this.maxLines, this.modifier, this.textStyle, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.enabled, this.interactionSource, this.shape, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return Unit.INSTANCE;
    }
}
