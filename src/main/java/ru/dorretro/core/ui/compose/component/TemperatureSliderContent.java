/*
 * Restart lambda that replays TemperatureSliderContent with the captured slider value, enabled
 * flag, thumb size, labels, colour stops, colours, track height, interaction source and modifier.
 * Unlike the $-prefixed lambdas in this package, it keeps no changed word, and each replay passes
 * updateChangedFlags(1).
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemperatureSliderContent implements Function2 {
    public final float value;
    public final boolean enabled;
    public final float thumbSize;
    /**
     * The lists are stored as passed with no copy, so they are shared with the caller.
     */
    public final List labels;
    public final List colorStops;
    public final TemperatureSliderColors colors;
    public final float trackHeight;
    public final MutableInteractionSource thumbInteractionSource;
    public final Modifier modifier;

    public TemperatureSliderContent(float value, boolean enabled, float thumbSize, List labels, List colorStops,
            TemperatureSliderColors colors, float trackHeight, MutableInteractionSource thumbInteractionSource,
            Modifier modifier, int changed) {
        this.value = value;
        this.enabled = enabled;
        this.thumbSize = thumbSize;
        this.labels = labels;
        this.colorStops = colorStops;
        this.colors = colors;
        this.trackHeight = trackHeight;
        this.thumbInteractionSource = thumbInteractionSource;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the lowest bit is set, so the replay is forced and carries no per-parameter flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TemperatureSliderColors colors = this.colors;
        MutableInteractionSource thumbInteractionSource = this.thumbInteractionSource;
        Modifier modifier = this.modifier;
        TemperatureSliderKt.TemperatureSliderContent(this.value, enabled, thumbSize, labels, colorStops, colors,
                trackHeight, thumbInteractionSource, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
