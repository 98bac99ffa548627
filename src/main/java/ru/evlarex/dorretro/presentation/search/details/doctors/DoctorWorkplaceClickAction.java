/*
 * Forwards a workplace click on a doctor card to the listener, passing the doctor, the workplace
 * and the card's position.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.Doctor;
import ru.evlarex.domain.common.model.Workplace;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener;
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState;

public final class DoctorWorkplaceClickAction implements Function0 {
    public final DoctorModelListener listener;
    public final Doctor doctor;
    public final SearchDetailsDoctorState state;
    public final int position;

    public DoctorWorkplaceClickAction(DoctorModelListener doctorModelListener, Doctor doctor, SearchDetailsDoctorState searchDetailsDoctorState, int position) {
        this.listener = doctorModelListener;
        this.doctor = doctor;
        this.state = searchDetailsDoctorState;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        DoctorModelListener listener = this.listener;
        // The workplace is read from the state when the click happens, not when the action is
        // built, so it reflects that state object at that moment.
        Workplace workplace = this.state.getWorkplace();
        Doctor doctor = this.doctor;
        // The position is passed through unchanged, and nothing here checks its range.
        int i = this.position;
        listener.onWorkplaceClick(doctor, workplace, i);
        return Unit.INSTANCE;
    }
}
