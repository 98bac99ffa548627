/*
 * Wraps one call to the badge icon composable so Compose can restart it with the same badge count.
 * The stored changed mask is reused on each invoke.
 */
package ru.evlarex.dorretro.presentation.promotions.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GeoFilterButtonComposable implements Function2 {
    /**
     * The number shown on the badge, fixed when this lambda is built.
     */
    public final int badgeCount;
    public final int changed;

    public GeoFilterButtonComposable(int badgeCount, int changed) {
        this.badgeCount = badgeCount;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set in the stored mask before it is converted and passed as the call's
        // flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GeoFilterButtonKt.IconWithBadgeCounter(this.badgeCount, composer, flags);
        return Unit.INSTANCE;
    }
}
