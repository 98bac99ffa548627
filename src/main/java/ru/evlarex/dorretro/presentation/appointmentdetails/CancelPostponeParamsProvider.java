/*
 * Supplies values the cancel-or-postpone sheet needs, chosen by classId. Value 0 builds Koin
 * parameters holding the appointment parceled under "appointment" in the sheet's arguments. Any
 * other value returns the host listener located by FragmentListenerUtils.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.appointments.model.Appointment;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class CancelPostponeParamsProvider implements Function0 {
    public final int classId;
    public final CancelPostponeBottomSheet sheet;

    public CancelPostponeParamsProvider(CancelPostponeBottomSheet cancelPostponeBottomSheet, int classId) {
        this.classId = classId;
        this.sheet = cancelPostponeBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Bundle bundle = this.sheet.getArguments();
                // The single parameter is null when the sheet has no arguments, and also when
                // BundleCompat finds no Appointment under the key.
                return ParametersHolderKt.parametersOf(bundle != null ? BundleCompat.getParcelable(bundle, "appointment", Appointment.class) : null);
            default:
                // Returned untyped as Object, so the caller must cast it to the Listener interface
                // before use.
                return FragmentListenerUtils.requireListener(this.sheet,
                        CancelPostponeBottomSheet.Listener.class);
        }
    }
}
