/*
 * Wraps a PregnancyWeekStateImpl as a no-argument Kotlin function whose action is fixed by the
 * variant number given at construction. Variant 0 clears the week and any other variant reports a
 * Boolean about it.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class PregnancyWeekCallback implements Function0 {
    public final int variant;
    public final PregnancyWeekStateImpl state;

    public PregnancyWeekCallback(PregnancyWeekStateImpl pregnancyWeekStateImpl, int i) {
        this.variant = i;
        this.state = pregnancyWeekStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PregnancyWeekStateImpl pregnancyWeekStateImpl = this.state;
        switch (this.variant) {
            case 0:
                // Writes an empty week into the shared state, so later reads of getWeek through
                // this state see the cleared value.
                pregnancyWeekStateImpl.setWeek("");
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr = PregnancyWeekStateImpl.$$delegatedProperties;
                // The week is read at each call, so the Boolean follows later setWeek calls: it is
                // the negation of StringsKt.A on the current value.
                return Boolean.valueOf(!StringsKt.A(pregnancyWeekStateImpl.getWeek()));
        }
    }
}
