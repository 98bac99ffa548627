/*
 * Compose calls this function with a Composer to redraw one of three screen-content composables.
 * Each one receives the same modifier and the same two callbacks. The branch value chooses
 * EmptyDirectoryContent for 0, SubscriptionComparison for 1, and
 * SuggestFirstAppointmentPointsContent for any other value. The stored changed flags are re-passed
 * on each call, so the redraw uses the same inputs as the original call.
 */
package ru.evlarex.dorretro.presentation.doc.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.search.details.doctors.component.SubscriptionComparisonKt;
import ru.dorretro.feature.appointment.screen.suggest.SuggestFirstAppointmentPointsScreenKtKt;

public final class ScreenContentComposable implements Function2 {
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;
    /**
     * Flags captured from the first call. They are forwarded with the lowest bit set, through
     * updateChangedFlags, each time invoke runs.
     */
    public final int changed;
    public final int branch;
    public final Modifier modifier;

    /**
     * This constructor always selects branch 0, the empty-directory content. Note that its
     * argument order differs from the five-argument constructor.
     */
    public ScreenContentComposable(Modifier modifier, Function0 primaryCallback, Function0 secondaryCallback, int changed) {
        this.branch = 0;
        this.modifier = modifier;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object p0, Object p1) {
        int i = this.branch;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (i) {
            case 0:
                // changed | 1 sets the lowest bit before the flags go through updateChangedFlags.
                // For example, stored flags of 6 become 7.
                EmptyDirectoryKt.EmptyDirectoryContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.primaryCallback, this.secondaryCallback);
                return Unit.INSTANCE;
            case 1:
                SubscriptionComparisonKt.SubscriptionComparison(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.primaryCallback, this.secondaryCallback);
                return Unit.INSTANCE;
            default:
                SuggestFirstAppointmentPointsScreenKtKt.SuggestFirstAppointmentPointsContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.primaryCallback, this.secondaryCallback);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used when the caller has to choose the branch explicitly: 1 for the subscription comparison,
     * or any other non-zero value for the appointment-points content.
     */
    public ScreenContentComposable(Function0 primaryCallback, Function0 secondaryCallback, Modifier modifier, int changed, int branch) {
        this.branch = branch;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.modifier = modifier;
        this.changed = changed;
    }
}
