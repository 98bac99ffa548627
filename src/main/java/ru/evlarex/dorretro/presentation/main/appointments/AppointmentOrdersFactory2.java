/*
 * Supplies the pieces that the appointment orders screen builds lazily, chosen by kind: the
 * appointments adapter bound to the fragment, a ConcatAdapter joining the spacing adapter and that
 * appointments adapter, Koin parameters carrying the fragment's lifecycle scope, or the host
 * contract.
 */
package ru.evlarex.dorretro.presentation.main.appointments;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.evlarex.dorretro.presentation.common.adapter.EmptySpaceAdapter;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class AppointmentOrdersFactory2 implements Function0 {
    // Selects which value this factory produces.
    public final int kind;
    public final AppointmentOrdersFragment fragment;

    @Override
    public final Object invoke() {
        AppointmentOrdersFragment appointmentOrdersFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return new AppointmentsAdapter(appointmentOrdersFragment);
            case 1:
                // Reading both lazies here creates them if needed; the array order puts the
                // spacing adapter's items before the appointments in the combined list.
                RecyclerView.Adapter[] adapters = {(EmptySpaceAdapter) appointmentOrdersFragment.spacingLazy.getValue(), (AppointmentsAdapter) appointmentOrdersFragment.appointmentsAdapterLazy.getValue()};
                return new ConcatAdapter(adapters);
            case 2:
                return ParametersHolderKt.parametersOf(LifecycleOwnerKt.getLifecycleScope(appointmentOrdersFragment));
            default:
                // Kinds 3 and above all resolve the contract listener from the fragment.
                return (AppointmentOrdersContract) FragmentListenerUtils.requireListener(appointmentOrdersFragment, AppointmentOrdersContract.class);
        }
    }

    public AppointmentOrdersFactory2(AppointmentOrdersFragment appointmentOrdersFragment, int kind) {
        this.kind = kind;
        this.fragment = appointmentOrdersFragment;
    }
}
