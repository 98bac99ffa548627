/*
 * Replays one NpProgressIndicator call, including its Function0 callback, when Compose restarts
 * the call's scope. The constructor stores the arguments. invoke passes them back with the
 * runtime's Composer, a first mask with bit 0 set, and the untouched default mask.
 */
package ru.dorretro.core.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restarts the progress indicator with the captured arguments when its scope recomposes.
public final class NpProgressIndicatorWithCallbackRecompose implements Function2<Composer, Integer, Unit> {
    /**
     * Forwarded to NpProgressIndicator without being called here, so when it runs is decided by
     * that function.
     */
    public final Function0 callback;
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int steps;
    public final float progress;
    /**
     * Change mask of the original call; invoke ORs in 1 on a copy, so for example 2 is passed as
     * 3.
     */
    public final int changedBits;
    public final int defaultBits;

    public NpProgressIndicatorWithCallbackRecompose(Function0 callback, Modifier modifier, long color, float strokeWidth, long trackColor, int steps, float progress, int changedBits, int defaultBits) {
        this.callback = callback;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.steps = steps;
        this.progress = progress;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Unlike the circular variant, this argument order matches the constructor: callback
        // first, then the Composer, and the two masks last.
        NpProgressIndicatorKt.NpProgressIndicator(this.callback, this.modifier, this.color, this.strokeWidth, this.trackColor, this.steps, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
