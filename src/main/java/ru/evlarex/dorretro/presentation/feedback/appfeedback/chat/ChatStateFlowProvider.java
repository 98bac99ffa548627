package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt_LimitTakeInlinedUnsafeFlowClosure;
import kotlinx.coroutines.flow.FlowKt_TransformFilterNotNullInlinedUnsafeTransformClosure;

import ru.dorretro.core.ui.paging.PagingUtilsKt;

/**
 * Lazy providers of the view model's derived flows, selected by variant.
 */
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
                // Conversation states that are null are filtered out before being combined with
                // the remote flow.
                return FlowKt.q(FlowKt.E(this.viewModel.mappedRemoteFlow, new FlowKt_TransformFilterNotNullInlinedUnsafeTransformClosure(this.viewModel.conversationState)));
            case 1:
                return PagingUtilsKt.withContentState((Flow) this.viewModel.pagingFlowLazy.getValue(), this.viewModel.contentStateLiveData);
            default:
                // Progress LiveData is turned into a flow, then filtered, mapped and limited. The
                // take limit makes the content-ready signal complete instead of staying open.
                return new FlowKt_LimitTakeInlinedUnsafeFlowClosure(new FeedbackChatViewModelIsContentReadyDelegateLambdaInlinedMapClosure7x1(new FeedbackChatViewModelIsContentReadyDelegateLambdaInlinedFilterClosure7x1(FlowLiveDataConversions.asFlow((LiveData) this.viewModel.progressLazy.getValue()))));
        }
    }
}
