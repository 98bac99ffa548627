/*
 * Routes clicks on an appointment row to the row holder's listener, with the action picked by
 * kind: reschedule, details or cancel depending on completion, repeat booking from the
 * all-bookings list, or a bonuses call with false. The appointment and holder are fixed at
 * construction, so each listener serves one bound row.
 */
package ru.evlarex.dorretro.presentation.main.appointments;

import android.view.View;

import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource;
import ru.evlarex.domain.appointments.model.Appointment;

public final class AppointmentItemClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    public final Appointment appointment;
    public final AppointmentsAdapter.ViewHolder holder;

    public AppointmentItemClickListener(Appointment appointment, AppointmentsAdapter.ViewHolder viewHolder) {
        // This constructor fixes kind 1, the details-or-cancel action.
        this.kind = 1;
        this.appointment = appointment;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Appointment appointment = this.appointment;
        AppointmentsAdapter.ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                viewHolder.getListener().onAppointmentRescheduled(appointment);
                return;
            case 1:
                int i2 = AppointmentsAdapter.ViewHolder.viewType;
                // A completed appointment opens its details; any other state goes to the
                // cancellation callback instead.
                if (appointment.isCompleted) {
                    viewHolder.getListener().onAppointmentDetails(appointment);
                    return;
                } else {
                    viewHolder.getListener().onAppointmentCancelled2(appointment);
                    return;
                }
            case 2:
                viewHolder.getListener().onRepeatBooking(appointment, AnalyticsRepeatBookingSource.ALL_BOOKINGS);
                return;
            // Kind 3 and any other value outside 0 to 2 land here and pass false, whereas
            // AppointmentEditAction passes true for the same id.
            default:
                viewHolder.getListener().onBonusesChanged(appointment.getId(), false);
                return;
        }
    }

    public AppointmentItemClickListener(AppointmentsAdapter.ViewHolder viewHolder, Appointment appointment, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.appointment = appointment;
    }
}
