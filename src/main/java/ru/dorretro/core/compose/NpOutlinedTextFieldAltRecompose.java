/*
 * Captures every argument of one NpOutlinedTextFieldText call and replays them when Compose
 * restarts that call's scope. These include the value-change callback and the composable slot
 * lambdas. The constructor only stores references. invoke then rebuilds the three change masks,
 * leaves the default mask as it was, and calls NpOutlinedTextFieldKt.NpOutlinedTextFieldText with
 * the runtime's Composer. Nothing is recomputed in between, so a restart sees exactly the values
 * from the call that created this object.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts NpOutlinedTextFieldText with the captured arguments when its scope recomposes.
public final class NpOutlinedTextFieldAltRecompose implements Function2<Composer, Integer, Unit> {
    public final String text;
    /**
     * Raw Function1 that receives the edited text. It is handed back as the same instance, so the
     * callback stays attached across restarts.
     */
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final TextStyle labelStyle;
    /**
     * label, supportingText and prefix are ComposableLambdaImpl, while the two icons are plain
     * Function2. Each constructor parameter type must match NpOutlinedTextFieldText's signature
     * for the call in invoke to compile.
     */
    public final ComposableLambdaImpl label;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final ComposableLambdaImpl supportingText;
    public final ComposableLambdaImpl prefix;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean readOnly;
    public final int minLines;
    public final int maxLines;
    public final MutableInteractionSource interactionSource;
    public final RoundedCornerShape shape;
    public final TextFieldColors colors;
    /**
     * Three change masks, kept in the order the target function takes them. Only the first one
     * gets its lowest bit set in invoke.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    /**
     * Default mask, passed through untouched so a restart uses defaults for the same parameters as
     * the original call.
     */
    public final int defaultBits;

    /**
     * Parameter order follows the call in invoke rather than the field declarations. Here
     * singleLine comes before visualTransformation, while the fields list them the other way
     * round.
     */
    public NpOutlinedTextFieldAltRecompose(String text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean isError, TextStyle textStyle, TextStyle labelStyle, ComposableLambdaImpl label, Function2 leadingIcon, Function2 trailingIcon, ComposableLambdaImpl supportingText, ComposableLambdaImpl prefix, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean readOnly, int minLines, int maxLines, MutableInteractionSource interactionSource, RoundedCornerShape shape, TextFieldColors colors, int changedBits, int changedBits1, int changedBits2, int defaultBits) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isError = isError;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // ORing 1 into the first mask only sets bit 0. For example, 4 becomes 5 and 5 stays 5. The
        // other two masks go through updateChangedFlags exactly as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // Arguments must keep this order, with the Composer after colors and the four masks last.
        // The Integer passed to invoke is not used.
        NpOutlinedTextFieldKt.NpOutlinedTextFieldText(this.text, this.onValueChange, this.modifier, this.enabled, this.isError, this.textStyle, this.labelStyle, this.label, this.leadingIcon, this.trailingIcon, this.supportingText, this.prefix, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.readOnly, this.minLines, this.maxLines, this.interactionSource, this.shape, this.colors, composer, changedFlags, changedFlags1, changedFlags2, this.defaultBits);
        return Unit.INSTANCE;
    }
}
