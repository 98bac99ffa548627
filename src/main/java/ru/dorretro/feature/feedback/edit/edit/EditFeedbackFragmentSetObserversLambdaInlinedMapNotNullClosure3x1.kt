package ru.dorretro.feature.feedback.edit.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the upstream values that the wrapping collector maps to non-null events.
internal class EditFeedbackFragmentSetObserversLambdaInlinedMapNotNullClosure3x1(
    private val upstream: Flow<*>
) : Flow<EditFeedbackViewModel.Event> {
    override suspend fun collect(collector: FlowCollector<EditFeedbackViewModel.Event>) {
        // Collection is cold: each call restarts the upstream and wraps this collector afresh, so
        // events reach only the collector passed in.
        upstream.collect(EditFeedbackFragmentSetObserversLambdaInlinedMapNotNullClosure3x1x2(collector))
    }
}
