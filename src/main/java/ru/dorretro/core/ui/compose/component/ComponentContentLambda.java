/*
 * Keeps the arguments of one of two composable calls so that Compose can replay the call when its
 * scope restarts; invoke takes the composer and re-calls FullScreenTextField or DoctorCard with
 * the stored values. The constructor used fixes branch, and branch alone picks the callee, so
 * invoke casts the shared Object fields back to whatever that constructor stored. Field names fit
 * branch 0; in branch 1 the same fields hold other types, such as a Gender in onValueChange.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import app.dispatch.FunctionAdapter2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.common.model.Gender;
import ru.dorretro.core.ui.compose.component.doctor.DoctorCardKt;

public final class ComponentContentLambda implements Function2 {
    // 0 restarts the full screen text field, 1 restarts the doctor card
    public final int branch;
    /**
     * Object so both constructors can share it: a TextFieldValue in branch 0, a String in branch
     * 1.
     */
    public final Object text;
    public final Object onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object extra;
    public final Object options;
    public final Object actions;
    public final int lines;
    public final int flags;
    public final Object secondary;
    /**
     * Typed as kotlin.Function so it can hold the Function1 of branch 0 and the Function0 of
     * branch 1.
     */
    public final Function onChange;
    public final Object interactionSource;
    public final Object colors;
    public final Object padding;

    /**
     * Branch 0; the TextStyle, KeyboardOptions and KeyboardActions go into extra, options and
     * actions, and the FunctionAdapter2 into secondary.
     */
    public ComponentContentLambda(TextFieldValue text, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int lines, int flags, FunctionAdapter2 functionAdapter, Function1 onChange, MutableInteractionSource interactionSource, SolidColor solidColor, PaddingValues paddingValues, int unusedFlags) {
        this.branch = 0;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = textStyle;
        this.options = keyboardOptions;
        this.actions = keyboardActions;
        this.lines = lines;
        this.flags = flags;
        this.secondary = functionAdapter;
        this.onChange = onChange;
        this.interactionSource = interactionSource;
        this.colors = solidColor;
        this.padding = paddingValues;
    }

    /**
     * Branch 1 for DoctorCard; actions gets a Float, secondary and interactionSource get Integers,
     * padding a String and colors a Function0.
     */
    public ComponentContentLambda(String text, Gender gender, Function0 onChange, boolean enabled, Function0 extra, String options, Float actions, Integer secondary, Integer interactionSource, Function0 colors, String padding, int lines, Modifier modifier, int flags) {
        this.branch = 1;
        this.text = text;
        this.onValueChange = gender;
        this.onChange = onChange;
        this.enabled = enabled;
        this.extra = extra;
        this.options = options;
        this.actions = actions;
        this.secondary = secondary;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.padding = padding;
        this.lines = lines;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A field of the wrong type would throw ClassCastException below; this cannot happen as
        // long as each constructor sets branch to match what it stored.
        switch (this.branch) {
            case 0:
                // The Integer passed in is only null-checked by getClass below; the flags handed
                // on come from this object.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This branch feeds a fixed constant to updateChangedFlags instead of a stored
                // mask; the stored lines and flags go in as ordinary FullScreenTextField
                // arguments.
                FullScreenTextFieldKt.FullScreenTextField((TextFieldValue) this.text, (Function1) this.onValueChange, this.modifier, this.enabled, (TextStyle) this.extra, (KeyboardOptions) this.options, (KeyboardActions) this.actions, this.lines, this.flags, (FunctionAdapter2) this.secondary, (Function1) this.onChange, (MutableInteractionSource) this.interactionSource, (SolidColor) this.colors, (PaddingValues) this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            default:
                Composer cardComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                String text = (String) this.text;
                Gender gender = (Gender) this.onValueChange;
                Function0 onChange = (Function0) this.onChange;
                boolean enabled = this.enabled;
                Function0 extra = (Function0) this.extra;
                String options = (String) this.options;
                Float actions = (Float) this.actions;
                Integer secondary = (Integer) this.secondary;
                Integer interactionSource = (Integer) this.interactionSource;
                Function0 colors = (Function0) this.colors;
                String padding = (String) this.padding;
                int lines = this.lines;
                Modifier modifier = this.modifier;
                int flags = this.flags;
                // Here the stored flags become the change mask; ORing in 1 sets its lowest bit,
                // which Compose reads as forcing recomposition instead of skipping.
                DoctorCardKt.DoctorCard(text, gender, onChange, enabled, extra, options, actions, secondary, interactionSource, colors, padding, lines, modifier, cardComposer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
