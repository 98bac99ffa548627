/*
 * Derives values from a pager state for pager-driven components. Variants 0 and 1 report whether
 * j() is below count minus one, and any other variant returns j() modulo count as an Integer.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage.HeaderImageSectionKt;

public final class PagerStateCalculator implements Function0 {
    public final int variant;
    public final PagerState pagerState;
    public final int count;

    public PagerStateCalculator(PagerState pagerState, int i, int i2) {
        this.variant = i2;
        this.pagerState = pagerState;
        this.count = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PagerState pagerState = this.pagerState;
                int i = this.count;
                // True while the current page is not the last one.
                if (pagerState.j() < i - 1) {
                    return true;
                }
                return false;
            case 1:
                PagerState pagerState2 = this.pagerState;
                int i2 = this.count;
                RoundedCornerShape roundedCornerShape = SearchSpecialitiesPromoBlockKt.cardShape;
                // This is the same test as variant 0, read afresh on each call. With count 4, a
                // j() of 2 gives true and a j() of 3 gives false.
                if (pagerState2.j() < i2 - 1) {
                    return true;
                }
                return false;
            default:
                PagerState state = this.pagerState;
                int actualPagesCount = this.count;
                float f = HeaderImageSectionKt.imageHeight;
                // With count 3 and a j() of 7, the result is 1. A count of 0 makes the remainder
                // throw ArithmeticException, and a negative j() gives a negative result under
                // Java's remainder rule.
                return Integer.valueOf(state.j() % actualPagesCount);
        }
    }
}
