/*
 * Builds the all-appointments view model's lazily created streams, chosen by kind: the paging
 * flow, the merged content state, the first-page state mapped through a handler, and the paging
 * events. The first, second and fourth kinds use the same all-appointments source factory.
 */
package ru.evlarex.dorretro.presentation.main.appointments;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt_ZipCombineInlinedUnsafeFlowClosure;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.paging.PagingDataSourceFactory;
import ru.evlarex.domain.utils.PagerCreator;

public final class AppointmentsStateFactory implements Function0 {
    // Selects which value this factory produces.
    public final int kind;
    public final AppointmentsViewModel model;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppointmentsViewModel appointmentsViewModel = this.model;
                return PagerCreator.createDefaultPagerFlow(appointmentsViewModel.allAppointmentsFactory, ViewModelKt.getViewModelScope(appointmentsViewModel));
            case 1:
                AppointmentsViewModel appointmentsViewModel2 = this.model;
                PagingDataSourceFactory pagingDataSourceFactory = appointmentsViewModel2.allAppointmentsFactory;
                MutableLiveData mutableLiveData = appointmentsViewModel2.contentState;
                MutableStateFlow state = pagingDataSourceFactory.state;
                Flow flow = FlowLiveDataConversions.asFlow(mutableLiveData);
                AppointmentsViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1 mergeContentState = new AppointmentsViewModelCommonContentStateDelegateLambdaInlinedMergeContentStateDefaultClosure2x1(null, appointmentsViewModel2);
                // The source factory's paging state and the content LiveData, as a flow, feed the
                // merge closure; asLiveData collects only while an observer is active.
                return FlowLiveDataConversions.asLiveData(new FlowKt_ZipCombineInlinedUnsafeFlowClosure(state, flow, mergeContentState));
            case 2:
                AppointmentsViewModel appointmentsViewModel3 = this.model;
                // Transformations.map applies the handler to each value of the first-page
                // LiveData, creating that lazy on the first call; the mapped LiveData follows its
                // source only while it has an active observer.
                return Transformations.map((LiveData) ((Lazy) appointmentsViewModel3.firstPageState).getValue(), new AppointmentsInvokeHandler(1, appointmentsViewModel3));
            default:
                // For kind 3 and above, receiveAsFlow hands each channel event to a single
                // collector, so an event is delivered once rather than replayed.
                return FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(this.model.allAppointmentsFactory.events));
        }
    }

    public AppointmentsStateFactory(AppointmentsViewModel appointmentsViewModel, int kind) {
        this.kind = kind;
        this.model = appointmentsViewModel;
    }
}
