/*
 * Turns a clinic click into a no-argument Kotlin function. invoke passes the stored clinic to one
 * ClinicModelListener callback, chosen by classId, and returns Unit as a Kotlin lambda caller
 * expects.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.Clinic;
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicModelListener;

public final class ClinicClickAction implements Function0 {
    public final int classId;
    public final Clinic clinic;
    public final ClinicModelListener listener;

    public ClinicClickAction(ClinicModelListener clinicModelListener, Clinic clinic, int classId) {
        this.classId = classId;
        this.listener = clinicModelListener;
        this.clinic = clinic;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only classId 0 calls onDetailsClick. Every other value, including negatives, falls
        // through to onMapClick.
        switch (this.classId) {
            case 0:
                this.listener.onDetailsClick(this.clinic);
                return Unit.INSTANCE;
            default:
                this.listener.onMapClick(this.clinic);
                return Unit.INSTANCE;
        }
    }
}
