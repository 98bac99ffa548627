/*
 * On a swipe-to-refresh gesture, asks the tab view model to reload the orders total and fires
 * fresh refresh and update events, then stops the spinner at once instead of waiting for the
 * loads.
 */
package ru.evlarex.dorretro.presentation.main.appointments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import ru.evlarex.domain.Event;
import ru.evlarex.dorretro.databinding.FragmentAppointmentsTabBinding;

public final class AppointmentsTabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AppointmentsTabFragment fragment;
    public final FragmentAppointmentsTabBinding binding;

    public AppointmentsTabRefreshListener(AppointmentsTabFragment appointmentsTabFragment, FragmentAppointmentsTabBinding fragmentAppointmentsTabBinding) {
        this.fragment = appointmentsTabFragment;
        this.binding = fragmentAppointmentsTabBinding;
    }

    @Override
    public final void onRefresh() {
        AppointmentsTabViewModel viewModel = this.fragment.getViewModel();
        viewModel.loadAppointmentOrdersTotal();
        // A new Event instance is created on every pull, for both the refresh and the update
        // LiveData.
        viewModel.getRefreshEvent().setValue(new Event(Unit.INSTANCE));
        viewModel.getUpdateEvent().setValue(new Event(Unit.INSTANCE));
        this.binding.swipeRefresh.setRefreshing(false);
    }
}
