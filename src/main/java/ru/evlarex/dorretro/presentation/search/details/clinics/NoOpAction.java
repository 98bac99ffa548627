/*
 * A Kotlin no-argument function that does nothing and returns Unit, for places that require a
 * callback but need no action.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
