/*
 * Flips a Boolean held in a Compose MutableState each time it is invoked and returns Unit; every
 * kind runs the same steps.
 */
package ru.evlarex.dorretro.presentation.doctor.about;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleBooleanStateAction implements Function0 {
    public final int kind;
    /**
     * Expected to hold a Boolean or null; a value of any other type fails the cast in invoke.
     */
    public final MutableState state;

    public ToggleBooleanStateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = this.state;
                Boolean current = (Boolean) mutableState.getValue();
                // A null value is left as it is, so a state created as null, like the one the
                // params provider makes for lists of three or fewer items, never flips; otherwise
                // false becomes true and true becomes false.
                if (current != null) {
                    mutableState.setValue(Boolean.valueOf(!current.booleanValue()));
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = this.state;
                Boolean current = (Boolean) mutableState.getValue();
                if (current != null) {
                    mutableState.setValue(Boolean.valueOf(!current.booleanValue()));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
