/*
 * Turns a one-argument callback plus a Doctor into a no-argument action. When the action runs, it
 * hands the callback one value taken from that doctor, and the variant number decides which value
 * that is.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.common.model.Doctor;

public final class DoctorClickAction implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 3 have their own branches, and every other value
     * falls to the default branch.
     */
    public final int variant;
    public final Function1 callback;
    public final Doctor doctor;

    public DoctorClickAction(Function1 callback, Doctor doctor, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.doctor = doctor;
    }

    @Override
    public Object invoke() {
        // The variant decides what the callback gets. Variants 0 and 2 pass the Doctor itself, 1
        // passes getId(), and 3 passes getPsychologyApproaches(). Any other value, for example 7,
        // passes getConsultationTopics(). Every branch returns Unit.INSTANCE, so the callback's
        // own result is discarded.
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.doctor);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.doctor.getId());
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.doctor);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.doctor.getPsychologyApproaches());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.doctor.getConsultationTopics());
                return Unit.INSTANCE;
        }
    }
}
