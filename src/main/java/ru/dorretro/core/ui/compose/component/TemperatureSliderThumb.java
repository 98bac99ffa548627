/*
 * Holds the arguments of one SliderThumb call so the Compose runtime can redraw the slider thumb
 * with the Composer passed to invoke. invoke forwards the track height, interaction source,
 * colours, enabled flag and the min, max and current values, in the order the constructor takes
 * them. It remaps the stored flags and returns Unit.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemperatureSliderThumb implements Function2 {
    public final int changed;
    public final TemperatureSliderColors colors;
    public final float currentValue;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final float maxValue;
    public final float minValue;
    public final float trackHeight;

    public TemperatureSliderThumb(float trackHeight, MutableInteractionSource interactionSource, TemperatureSliderColors colors, boolean enabled, float minValue, float maxValue, float currentValue, int changed) {
        this.trackHeight = trackHeight;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.enabled = enabled;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.currentValue = currentValue;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit is set on the stored flags before updateChangedFlags remaps them. The flags
        // passed to invoke are unboxed and ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float trackHeight = this.trackHeight;
        MutableInteractionSource interactionSource = this.interactionSource;
        TemperatureSliderColors colors = this.colors;
        boolean enabled = this.enabled;
        float minValue = this.minValue;
        float maxValue = this.maxValue;
        float currentValue = this.currentValue;
        // trackHeight and the three values are all floats, which the compiler cannot tell apart.
        // The order at this call must stay track height first, then min, max and current.
        TemperatureSliderKt.SliderThumb(trackHeight, interactionSource, colors, enabled, minValue, maxValue, currentValue, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
