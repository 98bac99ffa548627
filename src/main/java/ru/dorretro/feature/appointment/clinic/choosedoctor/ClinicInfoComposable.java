/*
 * Lets Compose call one of four ClinicInfoBlock composables as a two-argument function given a
 * Composer. The four come from the choose-doctor, clinic patient contacts, choose workplace and
 * doctor patient contacts screens. The constructor stores the clinic info, the modifier and the
 * variant. invoke casts its first argument to Composer, ignores the second, and forwards the info
 * and modifier to the block the variant picks.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.clinic.patientcontacts.ACPatientContactsScreenKt;
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceScreenKt;
import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsScreenKt;
import ru.dorretro.feature.appointment.model.AppointmentClinicInfo;

public final class ClinicInfoComposable implements Function2 {
    // 0: choose-doctor screen, 1: clinic patient contacts, 2: choose workplace, otherwise: doctor patient contacts
    public final int variant;
    public final AppointmentClinicInfo clinicInfo;
    public final Modifier modifier;

    public ClinicInfoComposable(AppointmentClinicInfo clinicInfo, Modifier modifier, int changed, int variant) {
        // The variant is stored with no range check, so the switch decides by exact value. Any
        // value other than 0, 1 or 2, negatives included, reaches the doctor patient contacts
        // block.
        this.variant = variant;
        this.clinicInfo = clinicInfo;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                {
                    // Every branch passes the same fixed constant through updateChangedFlags, so
                    // the flags never depend on the constructor's changed argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    // Arguments go in the order info, modifier, composer, flags. All four target
                    // blocks must share this signature.
                    ChooseDoctorScreenKt.ClinicInfoBlock(this.clinicInfo, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ACPatientContactsScreenKt.ClinicInfoBlock(this.clinicInfo, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ChooseWorkplaceScreenKt.ClinicInfoBlock(this.clinicInfo, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ADPatientContactsScreenKt.ClinicInfoBlock(this.clinicInfo, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
