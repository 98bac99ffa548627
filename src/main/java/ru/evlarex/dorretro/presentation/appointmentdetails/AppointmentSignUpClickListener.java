/*
 * Routes taps on the sign-up sheet. With classId 0 it asks the host listener to book the
 * appointment again, with 1 it asks it to cancel the booking, and with any other value it only
 * closes the sheet. Both listener calls take the appointment the sheet's view model holds at tap
 * time and run before dismissal.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails;

import android.view.View;

public final class AppointmentSignUpClickListener implements View.OnClickListener {
    /**
     * Fixed per button when the listener is created.
     */
    public final int classId;
    public final AppointmentSignUpBottomSheet sheet;

    public AppointmentSignUpClickListener(AppointmentSignUpBottomSheet appointmentSignUpBottomSheet, int classId) {
        this.classId = classId;
        this.sheet = appointmentSignUpBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                {
                    // The host is told first and the sheet dismissed after, so the callback runs
                    // while the sheet is still showing.
                    AppointmentSignUpBottomSheet sheet = this.sheet;
                    ((AppointmentSignUpBottomSheet.Listener) sheet.getListener())
                            .onBookAgain(sheet.getViewModel().getAppointment());
                    sheet.dismiss();
                    return;
                }
            case 1:
                {
                    AppointmentSignUpBottomSheet sheet = this.sheet;
                    ((AppointmentSignUpBottomSheet.Listener) sheet.getListener())
                            .onCancelBooking(sheet.getViewModel().getAppointment());
                    sheet.dismiss();
                    return;
                }
            // Any classId other than 0 or 1 just closes the sheet.
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
