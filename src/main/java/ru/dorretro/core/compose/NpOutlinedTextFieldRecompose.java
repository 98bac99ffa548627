/*
 * Captures the arguments of one NpOutlinedTextField call, which is driven by a TextFieldValue, and
 * replays them when Compose restarts that call's scope. The constructor stores references only.
 * invoke rebuilds the three change masks, forwards the default mask unchanged, and calls
 * NpOutlinedTextFieldKt.NpOutlinedTextField with the runtime's Composer. Because nothing is
 * recomputed, each restart draws from the values of the call that built this object.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts NpOutlinedTextField with the captured arguments when its scope recomposes.
public final class NpOutlinedTextFieldRecompose implements Function2<Composer, Integer, Unit> {
    /**
     * Fields are declared in a different order from the constructor and the call. When adding or
     * removing one, edit the constructor and invoke by name, not by position.
     */
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    /**
     * Receives a new TextFieldValue on edits. It is forwarded as the same instance each restart.
     */
    public final Function1 onValueChange;
    public final VisualTransformation visualTransformation;
    /**
     * TextFieldValue carries the text together with its selection, so the replayed call gets both
     * as originally given.
     */
    public final TextFieldValue value;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final TextStyle placeholderStyle;
    /**
     * All four slot lambdas here are ComposableLambdaImpl, including both icons, unlike the
     * text-based variant.
     */
    public final ComposableLambdaImpl label;
    public final ComposableLambdaImpl placeholder;
    public final ComposableLambdaImpl leadingIcon;
    public final ComposableLambdaImpl trailingIcon;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final int minLines;
    public final int maxLines;
    public final RoundedCornerShape shape;
    public final TextFieldColors colors;
    /**
     * Three change masks in the order NpOutlinedTextField takes them. Only the first has bit 0 set
     * before the call.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    /**
     * Default mask, forwarded as is so the same parameters fall back to their defaults on every
     * restart.
     */
    public final int defaultBits;

    /**
     * Parameter order here matches the call in invoke, with singleLine before visualTransformation
     * and shape and colors after maxLines.
     */
    public NpOutlinedTextFieldRecompose(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, TextStyle placeholderStyle, ComposableLambdaImpl label, ComposableLambdaImpl placeholder, ComposableLambdaImpl leadingIcon, ComposableLambdaImpl trailingIcon, boolean singleLine, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean readOnly, int minLines, int maxLines, RoundedCornerShape shape, TextFieldColors colors, int changedBits, int changedBits1, int changedBits2, int defaultBits) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.readOnly = readOnly;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.shape = shape;
        this.colors = colors;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Only the first mask gets bit 0 ORed in, for example 8 becomes 9. The second and third
        // masks go through updateChangedFlags unmodified.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // The Composer goes after colors and the masks follow it. Reordering any argument would
        // pass values to the wrong parameters wherever the types still line up.
        NpOutlinedTextFieldKt.NpOutlinedTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.placeholderStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.singleLine, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.readOnly, this.minLines, this.maxLines, this.shape, this.colors, composer, changedFlags, changedFlags1, changedFlags2, this.defaultBits);
        return Unit.INSTANCE;
    }
}
