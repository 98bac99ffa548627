/*
 * Wraps one AppointmentPatientsStateImpl in a Function0 whose behaviour depends on the mode. Mode
 * 0 computes a Boolean about the current patient list. Any other mode resets the patient
 * selection, but only while the form is disabled. Both read the state's live values when invoked,
 * not when constructed.
 */
package ru.dorretro.feature.appointment.model;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ru.evlarex.domain.patients.model.Patient;

public final class AppointmentPatientsStateAction implements Function0 {
    public final int mode;
    public final AppointmentPatientsStateImpl state;

    public AppointmentPatientsStateAction(AppointmentPatientsStateImpl state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AppointmentPatientsStateImpl patientsState = this.state;
                Patient patient = CollectionsKt.firstOrNull(patientsState.getPatients());
                SnapshotStateList patients = patientsState.getPatients();
                // Only the main patient exists and has no name filled in yet
                boolean onlyBlankMainPatient = patients.size() == 1 && patient != null && patient.isMainPatient() && StringsKt.isBlank(patient.getFullName());
                // True only when the list is non-empty, the form is disabled, and the list is not
                // a lone main patient with a blank name. Example: a single main patient named " "
                // with the form disabled gives false. Add a second patient and the result is true.
                return Boolean.valueOf(!patients.isEmpty() && !patientsState.isFormEnabled() && !onlyBlankMainPatient);
            default:
                AppointmentPatientsStateImpl resetTarget = this.state;
                // With the form enabled nothing is cleared, so the form's fields keep their
                // values.
                if (!resetTarget.isFormEnabled()) {
                    // The selection is cleared before the fields are refilled from null, so both
                    // end up empty together.
                    resetTarget.selectPatient(null);
                    resetTarget.fillFieldsFromPatient(null);
                }
                return Unit.INSTANCE;
        }
    }
}
