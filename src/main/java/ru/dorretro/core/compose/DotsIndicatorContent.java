/*
 * Restart lambda for the pager-driven dots indicator. It captures the pager state, modifier,
 * active and inactive dot sizes, colours, paddings and changed mask, then on invoke calls the
 * indicator again with the supplied Composer. Unlike the page-count form, this call carries no
 * defaults mask.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DotsIndicatorContent implements Function2 {
    public final PagerState pagerState;
    public final int changed;
    /**
     * activeSize and inactiveSize are both floats, so the constructor and the call must keep them
     * in the same order, active first.
     */
    public final float activeSize;
    public final NpDotsIndicatorColors colors;
    public final Modifier modifier;
    public final float inactiveSize;
    public final PaddingValuesImpl paddings;

    public DotsIndicatorContent(PagerState pagerState, Modifier modifier, float activeSize, float inactiveSize, NpDotsIndicatorColors colors, PaddingValuesImpl paddings, int changed) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.activeSize = activeSize;
        this.inactiveSize = inactiveSize;
        this.colors = colors;
        this.paddings = paddings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The changed mask gets its low bit set and is then adjusted by updateChangedFlags. The
        // second invoke argument is not read.
        NpDotsIndicatorKt.NpPagerDotsIndicator(pagerState, modifier, activeSize, inactiveSize, colors, paddings, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
