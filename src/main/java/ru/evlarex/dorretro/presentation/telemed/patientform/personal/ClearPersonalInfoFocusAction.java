package ru.evlarex.dorretro.presentation.telemed.patientform.personal;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.extensions.FocusManagerKt;

/**
 * Finishes personal-info editing, then clears focus. onDone runs first, while the focused field is
 * still active.
 */
public final class ClearPersonalInfoFocusAction implements Function0 {
    public final PatientFormPersonalInfoState state;
    public final FocusManager focusManager;

    public ClearPersonalInfoFocusAction(PatientFormPersonalInfoState state, FocusManager focusmanager) {
        this.state = state;
        this.focusManager = focusmanager;
    }

    @Override
    public final Object invoke() {
        this.state.onDone();
        FocusManagerKt.clearFocusCompat(this.focusManager);
        return Unit.INSTANCE;
    }
}
