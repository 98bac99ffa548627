/*
 * Restart lambda for the styled button, the one button here that takes a text style as well as a
 * border. It keeps all fourteen captured arguments in typed fields. On invoke it calls the styled
 * button again with them and the supplied Composer.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dorretro.core.compose.modifier.ClickStrategy;

public final class NpButtonTextContent implements Function2 {
    /**
     * Typed as the PaddingValues interface, where most other button lambdas here store
     * PaddingValuesImpl. Any padding implementation can be captured.
     */
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final ClickStrategy clickStrategy;
    public final TextStyle textStyle;
    public final Function3 content;
    /**
     * Gets its low bit set and is passed through updateChangedFlags on each restart, so the
     * restarted call is treated as forced.
     */
    public final int changed;
    public final int defaultsChanged;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final Shape shape;
    public final NpButtonColors colors;
    public final BorderStroke border;
    public final Function0 onClick;

    /**
     * The parameter order follows the styled button's own parameters, so the captured values can
     * be forwarded position for position.
     */
    public NpButtonTextContent(Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Shape shape, NpButtonColors colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, ClickStrategy clickStrategy, TextStyle textStyle, Function3 content, int changed, int defaultsChanged) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.clickStrategy = clickStrategy;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The cast and unboxing throw if the second argument is null or not an Integer.
        int intValue = (Integer) flagsArg;
        // Like the other restart lambdas here, this one forwards defaultsChanged as is, without
        // passing it through updateChangedFlags.
        ru.dorretro.core.compose.NpButtonKt.NpStyledButton(this.onClick, this.modifier, this.enabled, this.loading, this.shape, this.colors, this.border, this.contentPadding, this.interactionSource, this.clickStrategy, this.textStyle, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsChanged);
        // Returns Unit, the result a restart lambda of type Function2 is expected to give.
        return Unit.INSTANCE;
    }
}
