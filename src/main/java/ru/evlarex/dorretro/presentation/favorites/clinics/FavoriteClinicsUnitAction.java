/*
 * Gives call sites a Function0 that returns Unit.INSTANCE and has no other effect.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op action shared by several call sites.
public final class FavoriteClinicsUnitAction implements Function0 {
    /**
     * Any value, including negatives and numbers beyond 2, is accepted, and each one yields the
     * same result, so the index changes nothing observable.
     */
    public final int screenIndex;

    public FavoriteClinicsUnitAction(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.screenIndex) {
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
}
