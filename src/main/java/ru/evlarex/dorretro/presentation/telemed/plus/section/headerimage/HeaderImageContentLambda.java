/*
 * Wraps one call to HeaderImageSectionKt.AutoSlideEffect as a function of a Composer and an
 * Integer. It passes along the pager state, spacing and expanded flag captured at construction.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderImageContentLambda implements Function2 {
    public final PagerState pagerState;
    public final boolean expanded;
    public final long spacing;

    public HeaderImageContentLambda(PagerState pagerState, long j, boolean z, int i) {
        this.pagerState = pagerState;
        this.spacing = j;
        this.expanded = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags given to AutoSlideEffect always come from the constant 1, not from the second
        // argument, which is only cast.
        int a = RecomposeScopeImplKt.updateChangedFlags(1);
        HeaderImageSectionKt.AutoSlideEffect(this.pagerState, this.spacing, this.expanded, composer, a);
        return Unit.INSTANCE;
    }
}
