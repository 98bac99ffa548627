/*
 * Routes taps on the cancel-or-postpone sheet. Value 0 only closes it. Value 1 reports a cancel
 * request and any other value a postpone request to the host listener, each carrying the
 * appointment from the view model. Every branch dismisses the sheet, even when no appointment is
 * present and the listener call is skipped.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails;

import android.view.View;

import kotlin.Lazy;

import ru.evlarex.domain.appointments.model.Appointment;

public final class CancelPostponeClickListener implements View.OnClickListener {
    public final int classId;
    public final CancelPostponeBottomSheet sheet;

    public CancelPostponeClickListener(CancelPostponeBottomSheet cancelPostponeBottomSheet, int classId) {
        this.classId = classId;
        this.sheet = cancelPostponeBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1:
                {
                    CancelPostponeBottomSheet sheet = this.sheet;
                    // The appointment comes from the view model reached through the lazy delegate;
                    // if it is null the host is not called but the sheet still closes.
                    Appointment appointment = ((CancelPostponeViewModel) ((Lazy) sheet.viewModelDelegate).getValue()).appointment;
                    if (appointment != null) {
                        ((CancelPostponeBottomSheet.Listener) sheet.listenerDelegate.getValue()).onCancelRequested(appointment);
                    }
                    sheet.dismiss();
                    return;
                }
            // Any classId other than 0 and 1 is treated as the postpone button.
            default:
                {
                    CancelPostponeBottomSheet sheet = this.sheet;
                    Appointment appointment = ((CancelPostponeViewModel) ((Lazy) sheet.viewModelDelegate).getValue()).appointment;
                    if (appointment != null) {
                        ((CancelPostponeBottomSheet.Listener) sheet.listenerDelegate.getValue()).onPostponeRequested(appointment);
                    }
                    sheet.dismiss();
                    return;
                }
        }
    }
}
