/*
 * Turns a flow of Unit signals into a flow of result lists, emitting the same fixed items once for
 * each upstream signal.
 */
package ru.evlarex.dorretro.presentation.survey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.SurveyResult

class SurveyViewModelSendResultsToConversationInlinedMapClosure(
    val source: Flow<Unit>,
    val items: List<SurveyResult>
) : Flow<List<SurveyResult>> {
    override suspend fun collect(collector: FlowCollector<List<SurveyResult>>) {
        // Each upstream Unit is swapped for items by the wrapping collector.
        source.collect(SendResultsToConversationCollector(collector, items))
    }
}
