/*
 * Computes a Dp value that follows the swipe. On each call it reads the current height from
 * sizeProvider and the current offset from the swipeable state, and turns the offset into a
 * fraction of that height. It then maps the fraction between start and end through LerpKt.lerp
 * before converting the result with the density.
 */
package ru.evlarex.dorretro.presentation.situational;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;
import ru.dorretro.core.ui.compose.utils.LerpKt;

public final class SwipeOffsetDpProvider implements Function0 {
    public final Function0 sizeProvider;
    public final float start;
    public final float end;
    public final SwipeableStateCopy state;
    public final Density density;

    public SwipeOffsetDpProvider(Function0 sizeProvider, float start, float end, SwipeableStateCopy state, Density density) {
        this.sizeProvider = sizeProvider;
        this.start = start;
        this.end = end;
        this.state = state;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        float baseOffset = SituationalServicesScreenKt.baseOffset;
        // Lower 32 bits of the packed size hold the height.
        float height = (int) (((IntSize) sizeProvider.invoke()).packedValue & 0xffffffffL);
        // Clamping to the range 0 to height keeps the fraction between 0 and 1: with a height of
        // 300, an offset of 150 gives 0.5, 450 gives 1.0 and -20 gives 0.
        float fraction = RangesKt.coerceIn(((SnapshotMutableFloatStateImpl) state.offsetState).getValue().floatValue(), 0.0F, height) / height;
        float value = LerpKt.lerp(start, end, fraction);
        float dpValue = density.h1(value);
        return new Dp(dpValue);
    }
}
