/*
 * Click handler for one patient entry. Invoking it first selects that patient in the shared
 * AppointmentPatientsState by id, then hands the coroutine scope and a closure built from the list
 * state and the entry's index to BuildersKt.d. The selection always runs before the closure is
 * created, and invoke returns Unit.
 */
package ru.dorretro.feature.appointment.component;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.evlarex.domain.patients.model.Patient;
import ru.dorretro.feature.appointment.model.AppointmentPatientsState;

public final class PatientSelectLambda implements Function0 {
    public final AppointmentPatientsState state;
    public final Patient patient;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final int index;

    public PatientSelectLambda(AppointmentPatientsState appointmentPatientsState, Patient patient, CoroutineScope coroutineScope, LazyListState lazyListState, int i) {
        this.state = appointmentPatientsState;
        this.patient = patient;
        this.scope = coroutineScope;
        this.listState = lazyListState;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Patient patient = this.patient;
        // Only the patient's id reaches the state, not the Patient object itself.
        this.state.selectPatient(patient.id);
        BuildersKt.d(this.scope, null, null, new AppointmentPatientsAppointmentPatientsRowClosure1x1x1x1(this.listState, this.index, null), 3);
        return Unit.INSTANCE;
    }
}
