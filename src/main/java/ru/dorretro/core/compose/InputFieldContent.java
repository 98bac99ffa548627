/*
 * Restart lambda shared by three unrelated composables: a multi-click button, an OTP input field
 * and the appointment outlined text field. Each constructor sets a variant and spreads its
 * arguments over the same generic Object fields. invoke switches on the variant, casts the fields
 * back and repeats the original call with the supplied Composer. The same field holds different
 * types in different variants, so a value stored in the wrong field only fails at restart, with a
 * ClassCastException.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.compose.modifier.ClickStrategy;
import ru.dorretro.core.ui.compose.component.OtpInputFieldKt;
import ru.dorretro.core.ui.compose.component.OtpInputState;
import ru.dorretro.feature.appointment.doctor.patientcontacts.component.AppointmentOutlinedTextFieldKt;
import ru.dorretro.feature.appointment.model.AppointmentPatientField;

public final class InputFieldContent implements Function2 {
    // The Object fields hold the arguments of the composable chosen by the variant
    public final Object interactionOrArrangement;
    public final Object strategyOrAlignment;
    public final int changed;
    public final int defaultsChanged;

    /**
     * Holds the click callback, the OTP callback or the appointment field, depending on the
     * variant. It is always the first argument of the restarted call.
     */
    public final Object callbackOrField;

    public final Modifier modifier;
    /**
     * The only boolean that all three variants share. Each call forwards it, though at a different
     * position.
     */
    public final boolean enabled;
    public final Object shapeOrState;
    public final Object colorsOrOptions;
    public final Object paddingOrActions;
    public final Object contentOrColors;
    // 0 restarts the multi-click button, 1 the OTP input field, 2 the appointment text field
    public final int variant;

    /**
     * Button form, variant 0. The click strategy has to be a Multiple because invoke casts
     * strategyOrAlignment to ClickStrategy.Multiple, and the content lambda is cast back to
     * ComposableLambdaImpl.
     */
    public InputFieldContent(Function0 onClick, Modifier modifier, boolean enabled, RoundedCornerShape shape, NpButtonColors colors, PaddingValuesImpl padding, MutableInteractionSource interactionSource, ClickStrategy.Multiple multi, ComposableLambdaImpl content, int changed, int defaultsChanged) {
        this.variant = 0;
        this.callbackOrField = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shapeOrState = shape;
        this.colorsOrOptions = colors;
        this.paddingOrActions = padding;
        this.interactionOrArrangement = interactionSource;
        this.strategyOrAlignment = multi;
        this.contentOrColors = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    /**
     * OTP form, variant 1, which invoke reaches through its default branch. The keyboard options
     * and actions go into colorsOrOptions and paddingOrActions, and the arrangement and vertical
     * alignment into interactionOrArrangement and strategyOrAlignment.
     */
    public InputFieldContent(Function1 function, Modifier modifier, OtpInputState state, KeyboardOptions kOpt, KeyboardActions act, boolean enabled, Arrangement.HorizontalOrVertical hor, BiasAlignment.Vertical vert, ComposableLambdaImpl content, int changed, int defaultsChanged) {
        this.variant = 1;
        this.callbackOrField = function;
        this.modifier = modifier;
        this.shapeOrState = state;
        this.colorsOrOptions = kOpt;
        this.paddingOrActions = act;
        this.enabled = enabled;
        this.interactionOrArrangement = hor;
        this.strategyOrAlignment = vert;
        this.contentOrColors = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    /**
     * Appointment form, variant 2. Here the keyboard actions go into strategyOrAlignment, not
     * paddingOrActions as in the OTP form, and the text style and text field colours go into
     * colorsOrOptions and contentOrColors.
     */
    public InputFieldContent(AppointmentPatientField field, Modifier modifier, TextStyle style, VisualTransformation transf, KeyboardActions act, boolean enabled, MutableInteractionSource interactionSource, RoundedCornerShape shape, TextFieldColors colors, int changed, int defaultsChanged) {
        this.variant = 2;
        this.callbackOrField = field;
        this.modifier = modifier;
        this.colorsOrOptions = style;
        this.paddingOrActions = transf;
        this.strategyOrAlignment = act;
        this.enabled = enabled;
        this.interactionOrArrangement = interactionSource;
        this.shapeOrState = shape;
        this.contentOrColors = colors;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int currentVariant = this.variant;
        Composer composer = (Composer) composerArg;
        // Variant 1 has no case label and is handled by default. Any value other than 0 and 2
        // would also be restarted as an OTP field.
        switch (currentVariant) {
            case 0: {
                // Example: built with changed 6, the button is restarted with
                // updateChangedFlags(7) and the stored defaultsChanged.
                NpButtonKt.NpMultiClickButton((Function0) this.callbackOrField, modifier, enabled, (RoundedCornerShape) shapeOrState, (NpButtonColors) colorsOrOptions, (PaddingValuesImpl) paddingOrActions, (MutableInteractionSource) interactionOrArrangement, (ClickStrategy.Multiple) strategyOrAlignment, (ComposableLambdaImpl) contentOrColors, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
                return Unit.INSTANCE;
            }

            case 2: {
                AppointmentOutlinedTextFieldKt.AppointmentOutlinedTextField((AppointmentPatientField) this.callbackOrField, this.modifier, (TextStyle) this.colorsOrOptions, (VisualTransformation) this.paddingOrActions, (KeyboardActions) this.strategyOrAlignment,
                        this.enabled, (MutableInteractionSource) this.interactionOrArrangement, (RoundedCornerShape) this.shapeOrState, (TextFieldColors) this.contentOrColors, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsChanged);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) flagsArg).getClass();
                // Computed before the call rather than inline, with the same low-bit-then-update
                // rule as the other branches.
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OtpInputFieldKt.OtpInputField((Function1) this.callbackOrField, modifier, (OtpInputState) shapeOrState, (KeyboardOptions) colorsOrOptions, (KeyboardActions) paddingOrActions, enabled, (Arrangement.HorizontalOrVertical) interactionOrArrangement,
                        (BiasAlignment.Vertical) strategyOrAlignment, (ComposableLambdaImpl) contentOrColors, composer, updatedChangedBits, defaultsChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
