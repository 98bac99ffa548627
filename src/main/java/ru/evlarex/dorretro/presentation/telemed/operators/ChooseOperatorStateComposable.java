/*
 * Re-runs one of two composables that share a single ChooseOperatorStateImpl, using the Composer
 * passed in as the first argument. Variant 0 draws the scaffold, and any other variant draws the
 * floating action buttons from the same state object.
 */
package ru.evlarex.dorretro.presentation.telemed.operators;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChooseOperatorStateComposable implements Function2 {
    public final int variant;
    /**
     * Held by reference, so both composables see whatever the state holds at the time invoke runs.
     */
    public final ChooseOperatorStateImpl state;

    public ChooseOperatorStateComposable(ChooseOperatorStateImpl chooseOperatorStateImpl, int i, int variant) {
        this.variant = variant;
        this.state = chooseOperatorStateImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch passes updateChangedFlags(1) rather than flags from the caller, then returns
        // Unit.
        switch (this.variant) {
            case 0:
                ChooseOperatorScreenKt.ChooseOperatorScaffold(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ChooseOperatorScreenKt.ChooseOperatorFloatingActionButtons(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
