/*
 * Restart lambda for two rounded button composables that share one parameter list. Unlike the
 * lambdas that pack several types into Object fields, every field here is typed. An explicit
 * variant passed by the caller picks the target: 0 restarts the rounded button, and any other
 * value restarts the alternate one. invoke forwards all captured arguments with the supplied
 * Composer and does not read its second argument.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dorretro.core.compose.modifier.ClickStrategy;

public final class NpButtonContent implements Function2 {
    public final RoundedCornerShape shape;
    public final NpButtonColors colors;
    public final PaddingValuesImpl contentPadding;

    public final Function0 onClick;

    public final MutableInteractionSource interactionSource;
    public final ClickStrategy clickStrategy;
    public final Function3 content;
    /**
     * Changed-flags mask of the captured call. It gets its low bit set and goes through
     * updateChangedFlags on every restart.
     */
    public final int changed;
    public final int defaultsChanged;
    public final Modifier modifier;
    public final boolean enabled;

    public final boolean loading;
    // Selects which button composable invoke() restarts
    public final int variant;

    public NpButtonContent(Function0 onClick, Modifier modifier, boolean enabled, boolean loading,
                           RoundedCornerShape shape, NpButtonColors colors, PaddingValuesImpl contentPadding, MutableInteractionSource interactionSource, ClickStrategy clickStrategy, Function3 content,
                           int changed, int defaultsChanged, int variant) {
        // Stored as given, with no range check. A value such as 2 or -1 lands in the default
        // branch, like 1.
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.clickStrategy = clickStrategy;
        this.content = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                // Both branches pass identical arguments, so only the target composable differs.
                // changed gets its low bit set before updateChangedFlags, and defaultsChanged
                // passes as is.
                NpButtonKt.NpRoundedButton(onClick, modifier, enabled, loading, shape, colors, contentPadding, interactionSource, clickStrategy, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
                return Unit.INSTANCE;
            }
            default: {
                NpButtonKt.NpAlternateRoundedButton(onClick, modifier, enabled, loading, shape, colors, contentPadding, interactionSource, clickStrategy, content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
