/*
 * Replays one NpLinearProgressIndicator call when Compose restarts its scope. It passes the five
 * captured values and the runtime's Composer back unchanged.
 */
package ru.dorretro.core.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the linear progress indicator with the captured arguments when its scope recomposes.
public final class NpLinearProgressRecompose implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int steps;
    public final float progress;

    /**
     * The changed argument is accepted but not stored, so no mask from the original call reaches
     * invoke.
     */
    public NpLinearProgressRecompose(Modifier modifier, long color, long trackColor, int steps, float progress, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.steps = steps;
        this.progress = progress;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The mask comes from the fixed value 7, not from captured bits. Every restart therefore
        // passes the same flags, whatever the original call received.
        NpProgressIndicatorKt.NpLinearProgressIndicator(this.modifier, this.color, this.trackColor, this.steps, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
