/*
 * Re-runs one of two operator-choice composables with the Composer supplied as the first argument.
 * Variant 0 draws the top app bar with the stored Function0, and any other variant draws the whole
 * screen from the stored ChooseOperatorViewModel.
 */
package ru.evlarex.dorretro.presentation.telemed.operators;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChooseOperatorComposable implements Function2 {
    public final int variant;
    /**
     * Its type has to match the variant: a Function0 for 0, or a ChooseOperatorViewModel
     * otherwise, since invoke casts it without a check.
     */
    public final Object target;

    public ChooseOperatorComposable(Object target, int i, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches pass updateChangedFlags(1) instead of flags taken from the call's second
        // argument, and both return Unit.
        switch (this.variant) {
            case 0:
                ChooseOperatorScreenKt.ChooseOperatorTopAppBar((Function0) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ChooseOperatorScreenKt.ChooseOperatorScreen((ChooseOperatorViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
