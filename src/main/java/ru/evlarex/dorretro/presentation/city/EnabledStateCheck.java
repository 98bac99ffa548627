/*
 * Supplies a Boolean that is true only when the captured State holds true and
 * stateImpl.isProgress() also returns true; all three caseIndex branches evaluate this same
 * expression.
 */
package ru.evlarex.dorretro.presentation.city;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class EnabledStateCheck implements Function0 {
    public final int caseIndex;
    public final ChangeCityCountryStateImpl stateImpl;
    public final State state;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The State value must be a Boolean, and null fails on unboxing. Because of &&,
                // isProgress is not called when the state is false.
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue() && this.stateImpl.isProgress());
            case 1:
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue() && this.stateImpl.isProgress());
            default:
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue() && this.stateImpl.isProgress());
        }
    }

    public EnabledStateCheck(ChangeCityCountryStateImpl impl, State state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateImpl = impl;
        this.state = state;
    }
}
