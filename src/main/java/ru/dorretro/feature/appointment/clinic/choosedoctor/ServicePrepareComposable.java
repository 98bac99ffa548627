/*
 * Lets Compose invoke one of four ServicePrepareBlock composables as a two-argument function given
 * a Composer. The four come from the choose-doctor, clinic patient contacts, choose workplace and
 * doctor patient contacts screens. The constructor holds the preparation info, a click callback, a
 * modifier, the caller's dirty flags and the variant. invoke casts its first argument to Composer
 * and ignores the second. It then hands the held values to the block selected by variant, with any
 * value other than 0, 1 or 2 ending in the doctor patient contacts block.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.services.model.ServicePrepareInfo;
import ru.dorretro.feature.appointment.clinic.patientcontacts.ACPatientContactsScreenKt;
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceScreenKt;
import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsScreenKt;

public final class ServicePrepareComposable implements Function2 {
    // 0: choose-doctor screen, 1: clinic patient contacts, 2: choose workplace, otherwise: doctor patient contacts
    public final int variant;
    public final ServicePrepareInfo prepareInfo;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The caller's dirty flags are reused unchanged on each invoke, apart from the low bit set
     * there.
     */
    public final int dirty;

    public ServicePrepareComposable(ServicePrepareInfo prepareInfo, Function0 onClick, Modifier modifier, int dirty, int variant) {
        this.variant = variant;
        this.prepareInfo = prepareInfo;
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
                    // Setting the lowest bit with OR 1 leaves an odd value as it is and adds one
                    // to an even one, so 8 becomes 9. The result then passes through
                    // updateChangedFlags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                    // The preparation info, callback and modifier lead, followed by composer and
                    // flags. All four targets take this same order.
                    ChooseDoctorScreenKt.ServicePrepareBlock(this.prepareInfo, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                    ACPatientContactsScreenKt.ServicePrepareBlock(this.prepareInfo, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                    ChooseWorkplaceScreenKt.ServicePrepareBlock(this.prepareInfo, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.dirty | 1);
                    ADPatientContactsScreenKt.ServicePrepareBlock(this.prepareInfo, this.onClick, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
