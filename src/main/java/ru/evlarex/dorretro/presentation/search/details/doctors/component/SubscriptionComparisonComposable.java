/*
 * Restartable Compose content that draws the subscription comparison, either as the card (variant
 * 0) or as the full comparison (any other variant). It passes the stored click callback and
 * modifier along. The stored changed mask has bit 0 set and goes through updateChangedFlags before
 * each call.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionComparisonComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The last int is the variant and the one before it is the changed mask, the reverse of their
     * field order.
     */
    public SubscriptionComparisonComposable(Function0 function0, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        int i2 = this.changedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SubscriptionComparisonKt.SubscriptionComparisonCard(function0, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SubscriptionComparisonKt.SubscriptionComparison(function0, modifier, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
