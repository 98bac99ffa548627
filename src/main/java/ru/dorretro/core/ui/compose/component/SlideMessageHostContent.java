/*
 * Restart lambda that replays a slide-message host composable: kind 0 calls SlideMessageHost and
 * any other kind calls OverlaySlideMessageHost. Both branches get the same argument list, built
 * from the captured event, modifier, host state, position, padding, insets, colours and content
 * slot, so kind alone decides which host is drawn. The stored changed word gets its lowest bit set
 * to force the replay, and the defaults word is passed through unchanged.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.compose.SlideMessageColors;
import ru.dorretro.core.compose.SlideMessageHostState;
import ru.dorretro.core.compose.SlideMessagePosition;
import ru.dorretro.core.ui.model.UiEvent;

public final class SlideMessageHostContent implements Function2 {
    // Selects which host composable this restart lambda calls.
    public final int kind;
    public final UiEvent $event;
    public final Modifier $modifier;
    public final SlideMessageHostState $hostState;
    public final SlideMessagePosition $position;
    public final PaddingValuesImpl $contentPadding;
    public final WindowInsets $insets;
    public final SlideMessageColors $colors;
    public final ComposableLambdaImpl $content;
    public final int $$changed;
    /**
     * Defaults bitmask of the original call; passing it back lets the host fill the same
     * parameters with their defaults.
     */
    public final int $$default;

    public SlideMessageHostContent(UiEvent event, Modifier modifier, SlideMessageHostState hostState,
            SlideMessagePosition position, PaddingValuesImpl contentPadding, WindowInsets insets,
            SlideMessageColors colors, ComposableLambdaImpl content, int changed, int defaults, int kind) {
        // The caller chooses kind; only 0 selects SlideMessageHost, so any other value, including
        // negative ones, selects the overlay host.
        this.kind = kind;
        this.$event = event;
        this.$modifier = modifier;
        this.$hostState = hostState;
        this.$position = position;
        this.$contentPadding = contentPadding;
        this.$insets = insets;
        this.$colors = colors;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The lowest bit is set so the host recomposes instead of being skipped on
                    // this replay.
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    WindowInsets insets = this.$insets;
                    SlideMessageColors colors = this.$colors;
                    ComposableLambdaImpl content = this.$content;
                    int defaults = $$default;
                    SlideMessageHostKt.SlideMessageHost($event, $modifier, $hostState, this.$position,
                            $contentPadding, insets, colors, content, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    WindowInsets insets = this.$insets;
                    SlideMessageColors colors = this.$colors;
                    ComposableLambdaImpl content = this.$content;
                    int defaults = $$default;
                    // Same arguments as the branch above and only the target composable differs,
                    // so a change to one call usually needs mirroring here.
                    SlideMessageHostKt.OverlaySlideMessageHost($event, $modifier, $hostState, this.$position,
                            $contentPadding, insets, colors, content, composer, changed, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
