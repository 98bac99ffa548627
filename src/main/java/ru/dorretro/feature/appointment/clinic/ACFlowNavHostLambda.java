/*
 * Re-runs ACFlowNavHost for the captured state when Compose calls this function with a Composer
 * and change flags.
 */
package ru.dorretro.feature.appointment.clinic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ACFlowNavHostLambda implements Function2 {
    public final ACFlowState state;

    /**
     * The changed value is not kept, and the single call passes updateChangedFlags(1).
     */
    public ACFlowNavHostLambda(ACFlowState aCFlowState, int changed) {
        this.state = aCFlowState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ACFlowNavHostKt.ACFlowNavHost(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
