/*
 * Lets Compose invoke one of four ServiceInfoBlock composables as a two-argument function given a
 * Composer. The four come from the choose-doctor, clinic patient contacts, choose workplace and
 * doctor patient contacts screens. The constructor captures the service info, a click callback, a
 * modifier, the caller's dirty flags and the variant. invoke casts its first argument to Composer,
 * ignores the second, and forwards the captured values to the block the variant picks. Values
 * outside 0 to 2 go to the doctor patient contacts block.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.clinic.patientcontacts.ACPatientContactsScreenKt;
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceScreenKt;
import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsScreenKt;
import ru.dorretro.feature.appointment.model.AppointmentServiceInfo;

public final class ServiceInfoComposable implements Function2 {
    // 0: choose-doctor screen, 1: clinic patient contacts, 2: choose workplace, otherwise: doctor patient contacts
    public final int variant;
    public final AppointmentServiceInfo serviceInfo;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * These are the caller's dirty flags, kept for every later invoke. The lowest bit is set
     * before they reach any block.
     */
    public final int dirty;

    public ServiceInfoComposable(AppointmentServiceInfo serviceInfo, Function0 onClick, Modifier modifier, int dirty, int variant) {
        this.variant = variant;
        this.serviceInfo = serviceInfo;
        this.onClick = onClick;
        this.modifier = modifier;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        switch (this.variant) {
            case 0:
                {
                    // ORing with 1 sets only the lowest bit: dirty 6 becomes 7 and dirty 7 stays
                    // 7. The result then goes through updateChangedFlags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                    // Arguments go in the order info, callback, modifier, composer, flags. Each of
                    // the four target blocks must share this signature.
                    ChooseDoctorScreenKt.ServiceInfoBlock(this.serviceInfo, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                    ACPatientContactsScreenKt.ServiceInfoBlock(this.serviceInfo, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                    ChooseWorkplaceScreenKt.ServiceInfoBlock(this.serviceInfo, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                    ADPatientContactsScreenKt.ServiceInfoBlock(this.serviceInfo, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
