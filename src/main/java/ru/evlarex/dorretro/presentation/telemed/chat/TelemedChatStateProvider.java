/*
 * Computes one of four chat view model values when invoked, choosing by variant. The options are a
 * flow built from the mapped flow and the state flow, a paged flow from the paging delegate bound
 * to pagingScope, a flow derived from the events LiveData, or the camera selection string. Each
 * call builds a new value, and nothing is cached here.
 */
package ru.evlarex.dorretro.presentation.telemed.chat;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt_LimitTakeInlinedUnsafeFlowClosure;
import kotlinx.coroutines.flow.FlowKt_TransformFilterNotNullInlinedUnsafeTransformClosure;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.dorretro.R;
import ru.dorretro.core.ui.extensions.AndroidViewModelExtensionKt;
import ru.dorretro.core.ui.paging.PagingUtilsKt;

public final class TelemedChatStateProvider implements Function0 {
    // Selects which of the merged providers this instance stands for
    public final int variant;
    public final TelemedChatViewModel viewModel;

    public TelemedChatStateProvider(TelemedChatViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TelemedChatViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                TelemedChatViewModel$special$$inlined$map$1 mappedFlow = viewModel.mappedFlow;
                MutableStateFlow mutableStateFlow = viewModel.stateFlow;
                return FlowKt.q(FlowKt.E(mappedFlow, new FlowKt_TransformFilterNotNullInlinedUnsafeTransformClosure(mutableStateFlow)));
            case 1:
                // The delegate's value must be a Flow, or this cast fails. The paged result is
                // tied to pagingScope.
                return PagingUtilsKt.asPagedFlow((Flow) viewModel.pagingFlowDelegate.getValue(), viewModel.pagingScope);
            case 2:
                // The events LiveData is turned into a flow and then wrapped in three closures in
                // turn. Each closure takes the previous one as its source, so their order here
                // sets the order in which they act when the result is collected.
                Flow flow = FlowLiveDataConversions.asFlow((LiveData) viewModel.eventsLiveDataDelegate.getValue());
                TelemedChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1 filtered = new TelemedChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1(flow);
                TelemedChatViewModelIsContentReadyDelegateLambdaInlinedMapClosure7x1 mapped = new TelemedChatViewModelIsContentReadyDelegateLambdaInlinedMapClosure7x1(filtered);
                return new FlowKt_LimitTakeInlinedUnsafeFlowClosure(mapped);
            default:
                // The string resource is looked up again each time this variant is invoked.
                return AndroidViewModelExtensionKt.getString(viewModel, R.string.dialog_selection_camera);
        }
    }
}
