/*
 * Captures every argument of a formTextField call so the field can be composed again with the same
 * inputs. invoke passes them back in their original order with the supplied composer. The first
 * flags word gets its lowest bit set, the second goes through updateChangedFlags with no bit
 * added, and the defaults mask is forwarded as received. It has no variant, so each run targets
 * formTextField.
 */
package ru.dorretro.feature.onboarding.form;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormTextFieldLambda implements Function2 {
    public final KeyboardOptions keyboardOptions;
    /**
     * Filled from the ninth constructor argument and passed back in that same position.
     */
    public final ComposableLambdaImpl trailingContent;
    /**
     * Filled from the thirteenth constructor argument, the last slot before the composer.
     */
    public final ComposableLambdaImpl leadingContent;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String value;
    public final String label;
    public final TextFieldColors colors;
    public final String placeholder;
    public final VisualTransformation visualTransformation;
    /**
     * First flags word; bit 1 is ORed in on each run, so 0 becomes updateChangedFlags(1).
     */
    public final int changed;
    /**
     * Second flags word; passed through updateChangedFlags without ORing any bit.
     */
    public final int changedExtra;
    /**
     * Forwarded as the final argument exactly as stored, without going through updateChangedFlags.
     */
    public final int defaults;
    public final boolean enabled;
    public final boolean isError;

    /**
     * Parameter order matches formTextField's, not the field order: the eighth string is stored as
     * label and the eleventh as placeholder.
     */
    public FormTextFieldLambda(String str, Function1 function1, Function0 function0, Modifier modifier, boolean z, boolean z2, KeyboardOptions keyboardOptions, String str2, ComposableLambdaImpl composableLambdaImpl, TextFieldColors textFieldColors, String str3, VisualTransformation visualTransformation, ComposableLambdaImpl composableLambdaImpl2, int i, int i2, int i3) {
        this.value = str;
        this.onValueChange = function1;
        this.onAction = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.isError = z2;
        this.keyboardOptions = keyboardOptions;
        this.label = str2;
        this.trailingContent = composableLambdaImpl;
        this.colors = textFieldColors;
        this.placeholder = str3;
        this.visualTransformation = visualTransformation;
        this.leadingContent = composableLambdaImpl2;
        this.changed = i;
        this.changedExtra = i2;
        this.defaults = i3;
    }

    /**
     * The second argument is unboxed only to check that it is an Integer; the flags used come from
     * the fields.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        FormOnboardingScreenKt.formTextField(this.value, this.onValueChange, this.onAction, this.modifier, this.enabled, this.isError, this.keyboardOptions, this.label, this.trailingContent, this.colors, this.placeholder, this.visualTransformation, this.leadingContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedExtra), this.defaults);
        return Unit.INSTANCE;
    }
}
