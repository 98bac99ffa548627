/*
 * Holds the arguments of one NpCircularProgressIndicator call and replays them when Compose
 * restarts that call's scope. The constructor only stores values, and invoke passes them back to
 * NpProgressIndicatorKt.NpCircularProgressIndicator with the Composer the runtime supplies.
 */
package ru.dorretro.core.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restarts the circular progress indicator with the captured arguments when its scope recomposes.
public final class NpCircularProgressRecompose implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int steps;
    /**
     * Change mask of the original call; invoke sets its lowest bit on a copy, so the stored value
     * is never altered.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * The constructor's parameter order differs from the field order and from the argument order
     * in invoke, so match by name when adding a parameter.
     */
    public NpCircularProgressRecompose(float strokeWidth, int steps, int changedBits, int defaultBits, long color, long trackColor, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.steps = steps;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // This argument order must match NpCircularProgressIndicator's signature. The runtime's
        // changed argument is ignored in favour of the captured masks.
        NpProgressIndicatorKt.NpCircularProgressIndicator(this.strokeWidth, this.steps, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits, this.color, this.trackColor, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
