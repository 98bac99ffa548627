/*
 * Runs a dismiss action on a patient-detail state and then clears focus through a FocusManager
 * helper, packaged as a no-argument callback. Both branches of invoke do the same two steps in the
 * same order, so the value of kind does not change behaviour.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl;
import ru.dorretro.core.ui.extensions.FocusManagerKtKt;

public final class PatientDetailFocusClear implements Function0 {
    public final int kind;
    public final PatientDetailStateImpl state;
    public final FocusManager focusManager;

    public PatientDetailFocusClear(PatientDetailStateImpl patientDetailStateImpl, FocusManager focusManager, int kind) {
        this.kind = kind;
        this.state = patientDetailStateImpl;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is dismissed first and focus is cleared second; if onDismiss throws,
                // clearFocusCompat is not reached and focus stays where it was.
                this.state.onDismiss();
                FocusManagerKtKt.clearFocusCompat(this.focusManager);
                return Unit.INSTANCE;
            default:
                this.state.onDismiss();
                FocusManagerKtKt.clearFocusCompat(this.focusManager);
                return Unit.INSTANCE;
        }
    }
}
