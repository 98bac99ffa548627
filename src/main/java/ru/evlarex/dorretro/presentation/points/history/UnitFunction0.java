/*
 * Gives a callback that does nothing and returns Unit for every id, so it can be passed wherever a
 * Function0 is required but no action is wanted.
 */
package ru.evlarex.dorretro.presentation.points.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction0 implements Function0 {
    public final int lambdaId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public UnitFunction0(int lambdaId) {
        this.lambdaId = lambdaId;
    }
}
