/*
 * Binds a Doctor to a DoctorItemView.Listener and, when invoked, either opens that doctor or
 * passes its psychology approaches or consultation topics to the listener, returning Unit.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.Doctor;

public final class DoctorItemCallback implements Function0 {
    // Selects which listener action this instance performs
    public final int type;
    public final Doctor doctor;
    public final DoctorItemView.Listener listener;

    /**
     * This overload yields type 0, so invoking it opens the doctor.
     */
    public DoctorItemCallback(DoctorItemView.Listener listener, Doctor doctor, int i) {
        this.type = 0;
        this.listener = listener;
        this.doctor = doctor;
    }

    @Override
    public final Object invoke() {
        DoctorItemView.Listener listener = this.listener;
        Doctor doctor = this.doctor;
        switch (this.type) {
            case 0:
                listener.onDoctorOpened(doctor);
                return Unit.INSTANCE;
            // Type 1 hands over the approaches list through onSlotsChanged, and any type above 1
            // passes the consultation topics through onTopicsChanged.
            case 1:
                listener.onSlotsChanged(doctor.psychologyApproaches);
                return Unit.INSTANCE;
            default:
                listener.onTopicsChanged(doctor.consultationTopics);
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte parameter only separates this overload; type selects the action.
     */
    public DoctorItemCallback(DoctorItemView.Listener listener, Doctor doctor, int type, byte b) {
        this.type = type;
        this.listener = listener;
        this.doctor = doctor;
    }
}
