/*
 * Re-invokes, for Compose, either the temporary-suspend success screen for variant 0 or the
 * payment failure screen for any other variant, passing both the same title string and the two
 * Function0 actions. Compose supplies a Composer and a changed argument; only the Composer is
 * used, and the flags come from the stored changedFlags.
 */
package ru.dorretro.feature.subscription.backoffer.suspend;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.subscription.payment.failure.PaymentFailureScreenKt;

public final class TemporarySuspendScreenRenderer implements Function2 {
    public final int variant;
    public final String title;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changedFlags;

    public TemporarySuspendScreenRenderer(String title, Function0 primaryAction, Function0 secondaryAction, int changedFlags, int variant) {
        this.variant = variant;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        int i = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // Restarts the composable selected by the variant
        switch (i) {
            case 0:
                // Stored flags of 0 become 1 before updateChangedFlags, so the lowest bit is set
                // on every restart.
                int successFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BackOfferTemporarySuspendSuccessScreenKt.BackOfferTemporarySuspendSuccessScreen(this.title, this.primaryAction, this.secondaryAction, composer, successFlags);
                break;
            // Every variant other than 0, negative values included, renders PaymentFailureScreen.
            default:
                int failureFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PaymentFailureScreenKt.PaymentFailureScreen(this.title, this.primaryAction, this.secondaryAction, composer, failureFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
