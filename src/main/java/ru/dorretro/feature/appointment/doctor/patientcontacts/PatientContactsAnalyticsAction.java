/*
 * Works as a no-argument callback that logs one analytics event through the view model's logger,
 * then calls the wrapped completion callback and returns Unit. The mode given at construction
 * picks the event. Mode 0 builds an event from the appointment type held in the view model's
 * appointment store. Any other value logs a fixed booking-card event.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics;
import ru.evlarex.domain.analytics.models.events.PrepareInfoAnalytics;

public final class PatientContactsAnalyticsAction implements Function0 {
    public final int mode;
    public final ADPatientContactsViewModel viewModel;
    public final Function0 onComplete;

    public PatientContactsAnalyticsAction(ADPatientContactsViewModel viewModel, Function0 onComplete, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // Logs the analytics event chosen by the mode, then runs the callback
        switch (this.mode) {
            case 0:
                ADPatientContactsViewModel viewModel = this.viewModel;
                // The appointment type is read from the store when the callback fires, not when it
                // is built, so the event carries the store's state at that moment.
                viewModel.analyticsLogger.logEvent(PrepareInfoAnalytics.Companion.create(viewModel.appointmentStore.getState().appointmentType));
                this.onComplete.invoke();
                return Unit.INSTANCE;
            default:
                ADPatientContactsViewModel bookingViewModel = this.viewModel;
                bookingViewModel.analyticsLogger.logEvent(BookingCardAnalytics.Companion.changeTimeOccupiedSlot());
                // In both branches completion runs only after logEvent has returned, so a callback
                // that navigates away cannot skip the event.
                this.onComplete.invoke();
                return Unit.INSTANCE;
        }
    }
}
