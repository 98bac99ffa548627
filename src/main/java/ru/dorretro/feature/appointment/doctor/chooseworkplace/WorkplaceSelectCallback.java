/*
 * Binds a selection callback to one SelectedWorkplaceAppointmentData so a click can report it
 * without arguments. Invoking passes the stored data to onSelect and returns Unit; kind 0 and
 * every other kind take the same path, so the kind value does not change the outcome.
 */
package ru.dorretro.feature.appointment.doctor.chooseworkplace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorretro.feature.appointment.doctor.chooseworkplace.model.SelectedWorkplaceAppointmentData;

public final class WorkplaceSelectCallback implements Function0 {
    public final int kind;
    /**
     * Its return value is ignored; only the call's side effect matters here.
     */
    public final Function1 onSelect;
    public final SelectedWorkplaceAppointmentData workplaceAppointment;

    public WorkplaceSelectCallback(Function1 onSelect, SelectedWorkplaceAppointmentData selectedWorkplaceAppointmentData, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.workplaceAppointment = selectedWorkplaceAppointmentData;
    }

    @Override
    public final Object invoke() {
        SelectedWorkplaceAppointmentData selectedWorkplaceAppointmentData = this.workplaceAppointment;
        Function1 onSelect = this.onSelect;
        switch (this.kind) {
            case 0:
                onSelect.invoke(selectedWorkplaceAppointmentData);
                return Unit.INSTANCE;
            default:
                onSelect.invoke(selectedWorkplaceAppointmentData);
                return Unit.INSTANCE;
        }
    }
}
