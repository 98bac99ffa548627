/*
 * Returns Unit and does nothing else, for places that need a Function0 with no effect.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
