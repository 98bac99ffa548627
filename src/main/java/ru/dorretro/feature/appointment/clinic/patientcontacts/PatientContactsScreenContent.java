/*
 * Composable body lambda that renders an appointment info section for the stored info and
 * modifier. Kind picks the implementation: 0 uses ACPatientContactsScreenKt, and any other value
 * uses ADPatientContactsScreenKt.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsScreenKt;
import ru.dorretro.feature.appointment.model.AppointmentInfo;

public final class PatientContactsScreenContent implements Function2 {
    public final int kind;
    public final AppointmentInfo info;
    public final Modifier modifier;

    public PatientContactsScreenContent(AppointmentInfo appointmentInfo, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.info = appointmentInfo;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Both branches pass a fixed constant through updateChangedFlags rather than the
                // incoming changed argument.
                ACPatientContactsScreenKt.AppointmentInfoSection(this.info, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                ADPatientContactsScreenKt.AppointmentInfoSection(this.info, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
        }
    }
}
