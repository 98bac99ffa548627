/*
 * A Function0 that answers one question about the object stored in target, chosen by kind. A kind
 * of 0 returns the target's i() result as a LazyListState, and 1 reports whether its h() exceeds
 * 1. Any other kind reports whether the target, as a SwipeableStateCopy, currently sits at
 * HALF_EXPANDED.
 */
package ru.dorretro.feature.subscription.extended.landing;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;
import ru.dorretro.core.ui.compose.utils.SwipeableContentState;

public final class LandingScrollCheck implements Function0 {
    public final  int kind;
    public final Object target;

    public LandingScrollCheck(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                float f = ExtendedSubscriptionLandingActivityKt.BaseSpacing;
                return ((LazyListState) this.target).i();
            case 1:
                // The comparison is strict: an h() of 2 yields true and an h() of 1 yields false.
                return Boolean.valueOf(((LazyListState) this.target).h() > 1);
            default:
                return Boolean.valueOf(((SwipeableStateCopy) this.target).currentValue() == SwipeableContentState.HALF_EXPANDED);
        }
    }
}
