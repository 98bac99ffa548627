/*
 * Turns a click on a compact non-residential appointment view into one of three listener calls
 * chosen by mode: the appointment itself, its clinic, or the clinic's phone. The listener and
 * appointment are captured at construction, so every click on the same listener reports the same
 * appointment. Mode only picks which listener method is called and what is derived from the
 * appointment.
 */
package ru.evlarex.dorretro.presentation.main.home.views;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.evlarex.domain.appointments.model.Appointment;
import ru.evlarex.domain.common.model.Clinic;
import ru.evlarex.domain.common.model.Phone;
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeNonResidentialAppointmentAdapter;

public final class NonResidentialAppointmentClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeNonResidentialAppointmentAdapter.Listener listener;
    public final Appointment appointment;

    public NonResidentialAppointmentClickListener(HomeNonResidentialAppointmentAdapter.Listener listener, Appointment appointment, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.appointment = appointment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NonResidentialAppointmentCompactView.Listener listener = this.listener;
        Appointment appointment = this.appointment;
        // Modes 0 and 1 are handled explicitly. Any other value is treated as a phone click.
        switch (this.mode) {
            case 0: {
                int i = NonResidentialAppointmentCompactView.STABLE;
                listener.onAppointmentClick(appointment);
                return;
            }
            case 1: {
                int i2 = NonResidentialAppointmentCompactView.STABLE;
                // The clinic is passed exactly as stored on the appointment, with no null check in
                // this branch.
                listener.onClinicClick(appointment.clinic);
                return;
            }
            default: {
                int i3 = NonResidentialAppointmentCompactView.STABLE;
                Clinic clinic = appointment.clinic;
                List phones;
                Phone phone;
                // The phone is null when the appointment has no clinic, the clinic has no phone
                // list, or the list is empty. Otherwise it is the first entry, so a clinic with
                // three phones reports only the first.
                if (clinic != null && (phones = clinic.phones) != null) {
                    phone = (Phone) CollectionsKt.firstOrNull(phones);
                } else {
                    phone = null;
                }
                // The appointment id and clinic are passed along with the chosen phone, so the
                // listener still gets them when the phone is null.
                listener.onClinicPhoneClick(appointment.id, appointment.clinic, phone);
                return;
            }
        }
    }
}
