package ru.dorretro.feature.feedback.edit.edit

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.Event

// The mapNotNull step: passes on only the events not yet handled, unwrapped.
internal class EditFeedbackFragmentSetObserversLambdaInlinedMapNotNullClosure3x1x2(
    private val collector: FlowCollector<EditFeedbackViewModel.Event>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val event = (value as Event<EditFeedbackViewModel.Event>).getContentIfNotHandled() ?: return
        collector.emit(event)
    }
}
