/*
 * Deferred action for one appointment row: when invoked, it reports the appointment's id to the
 * row's listener through onBonusesChanged with true, the counterpart of the row click listener's
 * default case, which passes false.
 */
package ru.evlarex.dorretro.presentation.main.appointments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.appointments.model.Appointment;

public final class AppointmentEditAction implements Function0 {
    public final AppointmentsAdapter.ViewHolder holder;
    public final Appointment appointment;

    public AppointmentEditAction(Appointment appointment, AppointmentsAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
        this.appointment = appointment;
    }

    @Override
    public final Object invoke() {
        this.holder.getListener().onBonusesChanged(this.appointment.getId(), true);
        return Unit.INSTANCE;
    }
}
