/*
 * Adapts one doctor and a listener to a Kotlin no-argument callback, and the variant fixed at
 * construction picks which listener method a call reaches. Variant 0 reports a details click.
 * Variant 1 passes the doctor's psychology approaches, and variant 2 passes its consultation
 * topics. Any other value reports a plain doctor click.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.common.model.Doctor;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener;

public final class DoctorModelActionCallback implements Function0 {
    public final int variant;
    public final DoctorModelListener listener;
    public final Doctor doctor;

    public DoctorModelActionCallback(DoctorModelListener doctorModelListener, Doctor doctor, int variant) {
        this.variant = variant;
        this.listener = doctorModelListener;
        this.doctor = doctor;
    }

    @Override
    public final Object invoke() {
        // Each branch returns Unit.INSTANCE because Kotlin's Function0 must return a value. Both
        // lists are read from the doctor at call time, not at construction.
        switch (this.variant) {
            case 0:
                this.listener.onDoctorDetailsClick(this.doctor);
                return Unit.INSTANCE;
            case 1:
                Doctor doctor = this.doctor;
                List shownApproaches = doctor.getPsychologyApproaches();
                this.listener.onDoctorModelsShown(shownApproaches);
                return Unit.INSTANCE;
            case 2:
                Doctor doctor2 = this.doctor;
                List sections = doctor2.getConsultationTopics();
                this.listener.onSectionsChanged(sections);
                return Unit.INSTANCE;
            default:
                this.listener.onDoctorClick(this.doctor);
                return Unit.INSTANCE;
        }
    }
}
