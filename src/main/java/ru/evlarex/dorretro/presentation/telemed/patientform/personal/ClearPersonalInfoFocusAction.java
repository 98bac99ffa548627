package ru.evlarex.dorretro.presentation.telemed.patientform.personal;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Finishes personal-info editing, then clears focus. Saving (onSkip) runs first, while the focused field is
 * still active.
 */
public final class ClearPersonalInfoFocusAction implements Function0<Unit> {
    public final PatientFormPersonalInfoState state;
    public final FocusManager focusManager;

    public ClearPersonalInfoFocusAction(PatientFormPersonalInfoState state, FocusManager focusManager) {
        this.state = state;
        this.focusManager = focusManager;
    }

    @Override
    public final Unit invoke() {
        this.state.onSkip();
        this.focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
