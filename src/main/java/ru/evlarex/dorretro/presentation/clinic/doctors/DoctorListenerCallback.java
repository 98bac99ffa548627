/*
 * Wraps a DoctorItemView.Listener in a no-argument callback whose action depends on which
 * constructor built it, returning Unit.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.Doctor;

public final class DoctorListenerCallback implements Function0 {
    // Selects which listener action this instance performs
    public final int type;
    public final DoctorItemView.Listener listener;

    public DoctorListenerCallback(DoctorItemView.Listener listener) {
        this.type = 0;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        DoctorItemView.Listener listener = this.listener;
        switch (this.type) {
            case 0:
                int DEFAULT_FLAGS = DoctorItemView.DEFAULT_FLAGS;
                listener.getClass();
                return Unit.INSTANCE;
            // Type 1, set by the two-argument constructor, asks the listener to refresh.
            default:
                int DEFAULT_FLAGS2 = DoctorItemView.DEFAULT_FLAGS;
                listener.onRefresh();
                return Unit.INSTANCE;
        }
    }

    /**
     * The doctor argument is not stored; it only selects the refresh variant of this callback.
     */
    public DoctorListenerCallback(DoctorItemView.Listener listener, Doctor doctor) {
        this.type = 1;
        this.listener = listener;
    }
}
