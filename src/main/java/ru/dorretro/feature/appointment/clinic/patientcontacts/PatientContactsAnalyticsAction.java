/*
 * Deferred action that logs one analytics event through the view model's analytics and then runs
 * the supplied callback, with kind choosing the event. With kind 0 the event is built from the
 * clinic id of the current appointment state; any other kind logs a fixed occupied-slot
 * time-change event. Logging happens before onDone, so the callback runs only if logging returns
 * normally.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.analytics.models.events.BookingCardAnalytics;
import ru.evlarex.domain.analytics.models.events.PrepareInfoAnalytics;

public final class PatientContactsAnalyticsAction implements Function0 {
    public final int kind;
    public final ACPatientContactsViewModel model;
    public final Function0 onDone;

    public PatientContactsAnalyticsAction(ACPatientContactsViewModel aCPatientContactsViewModel, Function0 function0, int i) {
        this.kind = i;
        this.model = aCPatientContactsViewModel;
        this.onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 reads appointmentState.current() when invoke runs, not when the action is built,
        // so the clinic id reflects the state at the moment the action fires.
        switch (this.kind) {
            case 0:
                ACPatientContactsViewModel viewModel = this.model;
                Function0<Unit> onDone = this.onDone;
                String clinicId = viewModel.appointmentState.current().clinicId;
                viewModel.analytics.log(PrepareInfoAnalytics.Companion.create(clinicId));
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                ACPatientContactsViewModel bookingViewModel = this.model;
                Function0<Unit> onDone2 = this.onDone;
                bookingViewModel.analytics.log(BookingCardAnalytics.Companion.changeTimeOccupiedSlot());
                onDone2.invoke();
                return Unit.INSTANCE;
        }
    }
}
