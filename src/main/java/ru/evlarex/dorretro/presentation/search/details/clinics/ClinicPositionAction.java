/*
 * Wraps a clinic and its list position as a no-argument Kotlin function. invoke passes both to one
 * ClinicModelListener callback, picked by classId, and returns Unit.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.Clinic;
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicModelListener;

public final class ClinicPositionAction implements Function0 {
    public final int classId;
    public final Clinic clinic;
    public final int position;
    public final ClinicModelListener listener;

    public ClinicPositionAction(ClinicModelListener clinicModelListener, Clinic clinic, int position, int classId) {
        this.classId = classId;
        this.listener = clinicModelListener;
        this.clinic = clinic;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only classId 0 calls onBookClick. Any other value calls onMoreClick, so a new action
        // needs its own case above the default or it will trigger the more action.
        switch (this.classId) {
            case 0:
                this.listener.onBookClick(this.clinic, this.position);
                return Unit.INSTANCE;
            default:
                this.listener.onMoreClick(this.clinic, this.position);
                return Unit.INSTANCE;
        }
    }
}
