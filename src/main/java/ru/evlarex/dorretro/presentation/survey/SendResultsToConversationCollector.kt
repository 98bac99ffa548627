package ru.evlarex.dorretro.presentation.survey

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.SurveyResult

// Replaces every upstream completion signal with the survey results.
class SendResultsToConversationCollector(
    val collector: FlowCollector<List<SurveyResult>>,
    val items: List<SurveyResult>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The value is ignored; each upstream emission forwards the same items list, so two
        // emissions send it twice.
        collector.emit(items)
    }
}
