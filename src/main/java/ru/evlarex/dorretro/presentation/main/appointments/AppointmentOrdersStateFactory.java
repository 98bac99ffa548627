/*
 * Builds the appointment orders view model's lazily created streams, chosen by kind: a paging
 * flow, the merged content state as LiveData, or one-shot paging events as LiveData. All three
 * read the same paging source factory, so the pager, the state and the events describe the same
 * loading.
 */
package ru.evlarex.dorretro.presentation.main.appointments;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt_ZipCombineInlinedUnsafeFlowClosure;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.paging.PagingDataSourceFactory;
import ru.evlarex.domain.utils.PagerCreator;

public final class AppointmentOrdersStateFactory implements Function0 {
    // Selects which value this factory produces.
    public final int kind;
    public final AppointmentOrdersViewModel model;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppointmentOrdersViewModel appointmentOrdersViewModel = this.model;
                return PagerCreator.createDefaultPagerFlow(appointmentOrdersViewModel.appointmentOrdersFactory, ViewModelKt.getViewModelScope(appointmentOrdersViewModel));
            case 1:
                AppointmentOrdersViewModel appointmentOrdersViewModel2 = this.model;
                PagingDataSourceFactory pagingDataSourceFactory = appointmentOrdersViewModel2.appointmentOrdersFactory;
                MutableLiveData mutableLiveData = appointmentOrdersViewModel2.contentState;
                MutableStateFlow state = pagingDataSourceFactory.state;
                Flow flow = FlowLiveDataConversions.asFlow(mutableLiveData);
                AppointmentOrdersViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1 mergeContentState = new AppointmentOrdersViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(null, appointmentOrdersViewModel2);
                // The source factory's paging state and the content LiveData, converted to a flow,
                // feed the merge closure together; asLiveData collects only while the resulting
                // LiveData has an active observer, so the merge does no work without one.
                return FlowLiveDataConversions.asLiveData(new FlowKt_ZipCombineInlinedUnsafeFlowClosure(state, flow, mergeContentState));
            default:
                // receiveAsFlow hands each event from the channel to only one collector, so an
                // event consumed once is not replayed to a later observer.
                return FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(this.model.appointmentOrdersFactory.events));
        }
    }

    public AppointmentOrdersStateFactory(AppointmentOrdersViewModel appointmentOrdersViewModel, int kind) {
        this.kind = kind;
        this.model = appointmentOrdersViewModel;
    }
}
