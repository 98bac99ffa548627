/*
 * Wraps one of three composables from AppointmentPatientsKt as a two-argument function taking a
 * Composer and an Integer, so the stored state and modifier can be replayed later. The kind fixed
 * at construction picks the target on every invoke: 0 calls the section, 1 calls the fields, and
 * any other value calls the row.
 */
package ru.dorretro.feature.appointment.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.model.AppointmentPatientsState;

public final class AppointmentPatientsContentLambda implements Function2 {
    public final AppointmentPatientsState state;
    public final Modifier modifier;
    public final int resultIndex;
    public final /* synthetic */ int kind;

    public /* synthetic */ AppointmentPatientsContentLambda(AppointmentPatientsState appointmentPatientsState, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.state = appointmentPatientsState;
        this.modifier = modifier;
        this.resultIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored int gets its lowest bit set before going through updateChangedFlags, so 6
        // becomes 7 and 7 stays 7; the Integer argument of invoke is unboxed but never affects
        // this value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.resultIndex | 1);
        switch (this.kind) {
            case 0:
                AppointmentPatientsKt.AppointmentPatientsSection(this.state, this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                AppointmentPatientsKt.AppointmentPatientFields(this.state, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                AppointmentPatientsKt.AppointmentPatientsRow(this.state, this.modifier, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
