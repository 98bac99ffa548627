/*
 * Reads one value from a doctor state object when invoked, with both the value and the state class
 * chosen by type. The read happens at call time rather than when the callback is built.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState;
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorTransitiveState;
import ru.dorretro.core.ui.model.UiState;

public final class DoctorStateAccessor implements Function0 {
    // Selects which value of the state this instance returns
    public final int type;
    /**
     * Held as Object and cast inside invoke: types 0 and 1 need a
     * SearchDetailsDoctorTransitiveState and other types need a SearchDetailsDoctorState, or a
     * ClassCastException follows.
     */
    public final Object state;

    public DoctorStateAccessor(int type, Object state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object state = this.state;
        switch (this.type) {
            case 0:
                int DEFAULT_INDEX = ClinicDoctorsAdapter.DoctorViewHolder.DEFAULT_INDEX;
                state = ((SearchDetailsDoctorTransitiveState) state).getService();
                return state;
            case 1:
                int DEFAULT_INDEX2 = ClinicDoctorsAdapter.DoctorViewHolder.DEFAULT_INDEX;
                // Reads the current value of the Compose state holding the UiState, so each call
                // sees the latest snapshot value.
                state = ((SnapshotMutableStateImpl) ((SearchDetailsDoctorTransitiveState) state).uiState).getValue();
                return (UiState) state;
            default:
                int DEFAULT_INDEX3 = ClinicDoctorsAdapter.DoctorViewHolder.DEFAULT_INDEX;
                state = ((SearchDetailsDoctorState) state).getWorkplace();
                return state;
        }
    }
}
