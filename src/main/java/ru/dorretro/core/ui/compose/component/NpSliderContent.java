/*
 * Restart lambda that replays the NpThumb composable on a captured NpSliderDefaults receiver. It
 * passes the thumb interaction source, modifier, slider colours, enabled flag and track colour it
 * was built with. Its changed word comes from a fixed constant run through updateChangedFlags
 * instead of a captured field, so every replay hands NpThumb the same flags.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NpSliderContent implements Function2 {
    public final NpSliderDefaults this$0;
    public final MutableInteractionSource $thumbInteractionSource;
    /**
     * Typed as Modifier.Companion, so only the empty modifier can be captured here.
     */
    public final Modifier.Companion $modifier;
    public final SliderColors $colors;
    public final boolean $enabled;
    public final long $trackColor;

    public NpSliderContent(NpSliderDefaults npSliderDefaults, MutableInteractionSource thumbInteractionSource,
            Modifier.Companion modifier, SliderColors colors, boolean enabled, long trackColor, int changed) {
        this.this$0 = npSliderDefaults;
        this.$thumbInteractionSource = thumbInteractionSource;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        NpSliderDefaults defaults = NpSliderDefaults.INSTANCE;
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        boolean enabled = this.$enabled;
        long trackColor = this.$trackColor;
        this.this$0.NpThumb($thumbInteractionSource, $modifier, $colors, enabled, trackColor, composer, changed);
        return Unit.INSTANCE;
    }
}
