/*
 * Writes one of two fixed values into a shared Compose int state when invoked. Kind 0 stores
 * Integer.MAX_VALUE and any other kind stores 2, the value that kind 4 of DateTimeFormatSupplier
 * starts such a state at. Each call overwrites the previous value.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.diseases;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiseasesCountSetter implements Function0 {
    public final int kind;
    public final MutableIntState state;

    public DiseasesCountSetter(MutableIntState mutableIntState, int i2) {
        this.kind = i2;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableIntState mutableIntState = this.state;
        switch (this.kind) {
            case 0:
                mutableIntState.setIntValue(Integer.MAX_VALUE);
                return Unit.INSTANCE;
            default:
                mutableIntState.setIntValue(2);
                return Unit.INSTANCE;
        }
    }
}
