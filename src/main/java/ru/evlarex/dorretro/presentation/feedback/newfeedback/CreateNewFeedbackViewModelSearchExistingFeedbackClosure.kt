package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.response.clinicordoctor.model.Response

// Clears the previously found feedback before a new search starts
internal class CreateNewFeedbackViewModelSearchExistingFeedbackClosure(
    val model: CreateNewFeedbackViewModel
) : suspend (FlowCollector<Result<Response>>) -> Unit {
    /**
     * Ignores the collector and emits nothing. Clearing state here means a failed search leaves no
     * stale feedback on screen.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Response>>) {
        model.mutableState.value = null
    }
}
