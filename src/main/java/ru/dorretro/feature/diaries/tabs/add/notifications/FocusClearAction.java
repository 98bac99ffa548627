/*
 * Runs one of three focus actions on a captured FocusManager and Boolean state. Kinds 0 and 1 set
 * the state to false and then clear focus; any other kind clears focus first and then sets the
 * state to true. Clearing goes through FocusManagerKt.clearFocusCompat rather than through the
 * manager directly.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.extensions.FocusManagerKt;

public final class FocusClearAction implements Function0 {
    public final int kind;

    public final FocusManager focusManager;

    /**
     * Must accept Boolean values, since every branch writes Boolean.TRUE or Boolean.FALSE into it.
     */
    public final MutableState state;

    public FocusClearAction(FocusManager focusManager, MutableState state, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                FocusManagerKt.clearFocusCompat(this.focusManager);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                FocusManagerKt.clearFocusCompat(this.focusManager);
                return Unit.INSTANCE;
            default:
                // Here focus is cleared before the flag is raised, the reverse of the order the
                // other kinds use.
                FocusManagerKt.clearFocusCompat(this.focusManager);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
