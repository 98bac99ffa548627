/*
 * Supplies what the appointments fragment builds lazily, chosen by kind: the first-appointment
 * header adapter, the appointments adapter, a ConcatAdapter of spacing, header and list, Koin
 * parameters with the lifecycle scope, the host contract, or Koin parameters with the start
 * destination read from the fragment's arguments.
 */
package ru.evlarex.dorretro.presentation.main.appointments;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras;
import ru.evlarex.dorretro.presentation.common.adapter.EmptySpaceAdapter;
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentAdapter;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class AppointmentsFactory implements Function0 {
    // Selects which value this factory produces.
    public final int kind;
    public final AppointmentsFragment fragment;

    @Override
    public final Object invoke() {
        AppointmentsFragment appointmentsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AppointmentsFragment appointmentsFragment2 = this.fragment;
                // The header adapter receives a bound reference to the fragment's
                // onFirstAppointmentCardClick, a no-argument method returning void, as its
                // descriptor ()V shows.
                return new FirstAppointmentAdapter(new AppointmentsFragmentFirstAppointmentPointsAdapterClosure2x1(0, appointmentsFragment2, AppointmentsFragment.class, "onFirstAppointmentCardClick", "onFirstAppointmentCardClick()V", 0));
            case 1:
                return new AppointmentsAdapter(appointmentsFragment);
            case 2:
                // Getting each lazy creates its adapter on first use; the order spacing, header,
                // appointments is the order in which their items appear in the combined list.
                RecyclerView.Adapter[] adapters = {(EmptySpaceAdapter) ((Lazy) appointmentsFragment.spacingLazy).getValue(), (FirstAppointmentAdapter) ((Lazy) appointmentsFragment.headerAdapterLazy).getValue(), (AppointmentsAdapter) ((Lazy) appointmentsFragment.appointmentsAdapterLazy).getValue()};
                return new ConcatAdapter(adapters);
            case 3:
                return ParametersHolderKt.parametersOf(LifecycleOwnerKt.getLifecycleScope(appointmentsFragment));
            case 4:
                return (AppointmentsContract) FragmentListenerUtils.requireListener(appointmentsFragment, AppointmentsContract.class);
            // Kind 5 and any larger value read the start destination.
            default:
                Bundle bundle = appointmentsFragment.getArguments();
                Serializable serializable;
                if (bundle != null) {
                    // From API 33 the lookup goes through ClinicIntentExtras; below that level the
                    // bundle is read directly under the "start_destination" key.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = ClinicIntentExtras.getStartDestination(bundle);
                    } else {
                        serializable = bundle.getSerializable("start_destination");
                        if (serializable == null) {
                            serializable = null;
                        }
                    }
                    // A missing extra and a missing bundle both fall back to MAIN, so the
                    // parameters never carry null.
                    if (serializable == null) {
                        serializable = AppointmentsStartDestination.MAIN;
                    }
                } else {
                    serializable = AppointmentsStartDestination.MAIN;
                }
                return ParametersHolderKt.parametersOf(serializable);
        }
    }

    public AppointmentsFactory(AppointmentsFragment appointmentsFragment, int kind) {
        this.kind = kind;
        this.fragment = appointmentsFragment;
    }
}
