/*
 * A restart block that redraws SubscriptionStatisticsSection with the state, content lambda,
 * modifier and the two flag masks it captured. Both kind branches make the identical call. kind
 * therefore decides only which case of the switch runs, not what is drawn.
 */
package ru.dorretro.core.ui.compose.component.statistics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionStatisticsSectionLambda implements Function2 {

    public final int kind;
    public final SubscriptionStatisticsState state;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, unlike changed, which gets its force bit set
     * first.
     */
    public final int changedDefault;

    public SubscriptionStatisticsSectionLambda(SubscriptionStatisticsState subscriptionStatisticsState, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, int i, int i2, int i3) {
        // kind is the final constructor argument and comes after both masks, so argument order
        // matters when building this.
        this.kind = i3;
        this.state = subscriptionStatisticsState;
        this.content = composableLambdaImpl;
        this.modifier = modifier;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // this.changed | 1 sets the force bit on the saved mask, for example turning 4
                // into 5, before updateChangedFlags adapts it for the restarted call.
                SubscriptionStatisticsSectionKt.SubscriptionStatisticsSection(this.state, this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionStatisticsSectionKt.SubscriptionStatisticsSection(this.state, this.content, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedDefault);
                return Unit.INSTANCE;
        }
    }
}
