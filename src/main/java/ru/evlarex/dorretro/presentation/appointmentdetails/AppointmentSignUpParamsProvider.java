/*
 * Supplies values the sign-up sheet needs, chosen by classId. Value 0 returns the host listener
 * located by FragmentListenerUtils. Any other value builds Koin parameters from the sheet's
 * arguments. They are the appointment under "key.appointment", the repeat-booking source under
 * "key.start.source" and the active screen under "key.active.screen", in that order. Each is null
 * when the arguments or the key are missing.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails;

import android.os.Build;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.domain.analytics.models.ActiveScreenType;
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource;
import ru.evlarex.domain.appointments.model.Appointment;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class AppointmentSignUpParamsProvider implements Function0 {
    public final int classId;
    public final AppointmentSignUpBottomSheet sheet;

    public AppointmentSignUpParamsProvider(AppointmentSignUpBottomSheet appointmentSignUpBottomSheet, int classId) {
        this.classId = classId;
        this.sheet = appointmentSignUpBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActiveScreenType activeScreenType;
        AnalyticsRepeatBookingSource analyticsRepeatBookingSource;
        switch (this.classId) {
            case 0:
                // Returns the listener as found by FragmentListenerUtils for the Listener
                // interface, typed as Object.
                return FragmentListenerUtils.requireListener(this.sheet,
                        AppointmentSignUpBottomSheet.Listener.class);
            default:
                Bundle bundle = this.sheet.getArguments();
                // BundleCompat.getParcelable picks the typed or untyped platform call by API level
                // itself, so no version check is needed here.
                Appointment appointment = bundle != null
                        ? BundleCompat.getParcelable(bundle, "key.appointment", Appointment.class) : null;
                // From API 33 the typed getSerializable returns null for a value of the wrong
                // class.
                if (Build.VERSION.SDK_INT >= 33) {
                    Bundle bundle3 = this.sheet.getArguments();
                    analyticsRepeatBookingSource = bundle3 != null ? BundleCompat.getSerializable(bundle3, "key.start.source", AnalyticsRepeatBookingSource.class) : null;
                } else {
                    Bundle bundle4 = this.sheet.getArguments();
                    Object serializable2 = bundle4 != null ? bundle4.getSerializable("key.start.source") : null;
                    // Below API 33 the untyped lookup is checked with instanceof, so a missing or
                    // foreign value becomes null instead of causing a ClassCastException at the
                    // cast.
                    if (!(serializable2 instanceof AnalyticsRepeatBookingSource)) {
                        serializable2 = null;
                    }
                    analyticsRepeatBookingSource = (AnalyticsRepeatBookingSource) serializable2;
                }
                // Same two-path lookup for the active screen, with the same null outcome for a
                // missing or mistyped value.
                if (Build.VERSION.SDK_INT >= 33) {
                    Bundle bundle5 = this.sheet.getArguments();
                    activeScreenType = bundle5 != null ? BundleCompat.getSerializable(bundle5, "key.active.screen", ActiveScreenType.class) : null;
                } else {
                    Bundle bundle6 = this.sheet.getArguments();
                    Object serializable3 = bundle6 != null ? bundle6.getSerializable("key.active.screen") : null;
                    activeScreenType = (ActiveScreenType) (!(serializable3 instanceof ActiveScreenType) ? null : serializable3);
                }
                // Positions matter: the receiving definition sees appointment, source and screen
                // in this order, and any of the three may be null.
                return ParametersHolderKt.parametersOf(appointment, analyticsRepeatBookingSource, activeScreenType);
        }
    }
}
