/*
 * Runs one of six optional no-argument listeners held by a DoctorItemView, picked by the type
 * number given at construction, and returns Kotlin's Unit. Each listener is fetched at call time
 * through a static accessor on the view, so a listener set or cleared after this callback was
 * built is still respected.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoctorItemActionCallback implements Function0 {
    // Selects which of the view's listeners this instance invokes
    public final int type;
    public final DoctorItemView view;

    public DoctorItemActionCallback(DoctorItemView doctorItemView, int type) {
        this.type = type;
        this.view = doctorItemView;
    }

    @Override
    public final Object invoke() {
        Function0 callback;
        switch (this.type) {
            case 0:
                callback = DoctorItemView.onlineConsultationListenerOf(this.view);
                // Listeners are optional, and an unset one turns the call into a no-op rather than
                // a failure.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                callback = DoctorItemView.cardListenerOf(this.view);
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                callback = DoctorItemView.responsesListenerOf(this.view);
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                callback = DoctorItemView.approachesListenerOf(this.view);
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                callback = DoctorItemView.topicsListenerOf(this.view);
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            // Every type outside 0 to 4 falls through to the first-appointment label listener, for
            // example type 5 or -1.
            default:
                callback = DoctorItemView.firstAppointmentLabelListenerOf(this.view);
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
