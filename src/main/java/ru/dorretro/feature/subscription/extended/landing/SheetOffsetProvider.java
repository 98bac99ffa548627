/*
 * Computes a Dp offset that moves from maxOffset toward 0 as the sheet's swipe offset moves from 0
 * to sheetHeightPx. It reads the current offset from the swipe state's snapshot float state each
 * time it is invoked, so callers see the latest position.
 */
package ru.dorretro.feature.subscription.extended.landing;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;
import ru.dorretro.core.ui.compose.utils.LerpKt;

public final class SheetOffsetProvider implements Function0 {
    public final float maxOffset;
    public final SwipeableStateCopy swipeState;
    public final float sheetHeightPx;
    public final Density density;

    public SheetOffsetProvider(float f, SwipeableStateCopy swipeableStateCopy, float f2, Density density) {
        this.maxOffset = f;
        this.swipeState = swipeableStateCopy;
        this.sheetHeightPx = f2;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        float f = ExtendedSubscriptionLandingActivityKt.BaseSpacing;
        // The raw offset is clamped to the range from 0 to sheetHeightPx and then divided by that
        // height. For example, with a height of 600, an offset of 300 gives 0.5, -50 gives 0 and
        // 900 gives 1. A height of 0 gives 0/0, which is NaN.
        float f2 = RangesKt.coerceIn(((Number) ((SnapshotMutableFloatStateImpl) this.swipeState.offsetState).getValue()).floatValue(), 0.0f, this.sheetHeightPx) / this.sheetHeightPx;
        float f3 = this.maxOffset;
        // The fraction is passed to lerp with maxOffset as the start and 0 as the end, and the
        // result goes through density's h1 before being wrapped in a Dp.
        return new Dp(this.density.h1(LerpKt.lerp(f3, 0.0f, f2)));
    }
}
