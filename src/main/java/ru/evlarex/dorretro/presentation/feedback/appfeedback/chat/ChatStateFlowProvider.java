/*
 * Supplies, on demand, one of three flows built from a FeedbackChatViewModel. The variant chooses
 * which one. Each call to invoke builds a new flow, while the view model's lazy holders are
 * initialized on first access.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ru.dorretro.core.ui.paging.PagingUtilsKt;

public final class ChatStateFlowProvider implements Function0 {
    public final int variant;
    public final FeedbackChatViewModel viewModel;

    public ChatStateFlowProvider(FeedbackChatViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                // Emissions from the mapped remote flow and the non-null conversation states are
                // interleaved into one stream. A value equal to the one just before it is dropped.
                return FlowKt.distinctUntilChanged(FlowKt.merge(this.viewModel.getMappedRemoteFlow(), FlowKt.filterNotNull(this.viewModel.getConversationState())));
            case 1:
                // Reading the lazy paging flow's value initializes it on first use. The result is
                // paired with the content-state LiveData by withContentState.
                return PagingUtilsKt.withContentState((Flow) this.viewModel.getPagingFlowLazy().getValue(), this.viewModel.getContentStateLiveData());
            default:
                // The progress LiveData is turned into a Flow and wrapped in a filter step, then a
                // map step. take(1) makes the resulting flow complete after its first element,
                // which may never come if nothing passes the filter.
                return FlowKt.take(new FeedbackChatViewModelIsContentReadyDelegateLambdaInlinedMapClosure7x1(new FeedbackChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1(FlowLiveDataConversions.asFlow((LiveData) this.viewModel.getProgressLazy().getValue()))), 1);
        }
    }
}
