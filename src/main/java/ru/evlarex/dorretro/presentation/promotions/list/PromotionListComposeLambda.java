/*
 * Holds the arguments for one of three composables and invokes the one named by lambdaId with a
 * Composer. Ids 0 and 1 draw the geo filter button and the appointment flow app bar with an int
 * and a click callback. Id 2 draws review counts from two ints and a modifier.
 */
package ru.evlarex.dorretro.presentation.promotions.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsTestimonialsKt;
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBarKt;

public final class PromotionListComposeLambda implements Function2 {
    public final int lambdaId;
    public final int value;
    /**
     * For ids 0 and 1 it is the stored changed mask; for id 2 it is the second count handed to
     * ReviewCounts.
     */
    public final int extra;
    /**
     * A Function0 click callback for ids 0 and 1, and a Modifier.Companion for id 2.
     */
    public final Object argument;

    // always builds the review counts lambda; the last parameter is not used
    public PromotionListComposeLambda(int value, int extra, Modifier.Companion companion, int i) {
        this.lambdaId = 2;
        this.value = value;
        this.extra = extra;
        this.argument = companion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.lambdaId) {
            case 0:
                GeoFilterButtonKt.GeoFilterButton(this.value, (Function0) this.argument, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 1:
                AppointmentFlowAppBarKt.AppointmentFlowAppBar(this.value, (Function0) this.argument, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.extra | 1));
                return Unit.INSTANCE;
            // No stored mask exists in this branch, so only the lowest bit is passed as the flags.
            default:
                SearchDetailsTestimonialsKt.ReviewCounts(this.value, this.extra, (Modifier.Companion) this.argument, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for ids 0 and 1, with the callback stored as the argument.
     */
    public PromotionListComposeLambda(int value, Function0 argument, int extra, int lambdaId) {
        this.lambdaId = lambdaId;
        this.value = value;
        this.argument = argument;
        this.extra = extra;
    }
}
