/*
 * Wraps a Flow of Clinic as a Flow of NewFeedbackParams.Clinic. Each collection collects upstream
 * once, through a NewFeedbackViewModelGetNewFeedbackParamsFlowInlinedMapClosure2x2 that wraps the
 * downstream collector.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.common.model.Clinic

class NewFeedbackViewModelGetNewFeedbackParamsFlowInlinedMapClosure2(
    val upstream: Flow<Clinic>,
) : Flow<NewFeedbackParams.Clinic> {

    override suspend fun collect(collector: FlowCollector<NewFeedbackParams.Clinic>) {
        upstream.collect(NewFeedbackViewModelGetNewFeedbackParamsFlowInlinedMapClosure2x2(collector))
    }
}
