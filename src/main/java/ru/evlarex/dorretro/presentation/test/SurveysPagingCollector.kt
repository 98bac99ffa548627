/*
 * Converts each emitted PagingData of domain surveys into PagingData of PagedSurveyUiModel and
 * forwards it to the downstream collector in arrival order.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel

internal class SurveysPagingCollector(
    private val downstream: FlowCollector<PagingData<PagedSurveyUiModel>>
) : FlowCollector<PagingData<PagedSurvey>> {
    override suspend fun emit(value: PagingData<PagedSurvey>) {
        // Each item is copied field by field, carrying the same seven values (id, title,
        // shortName, description, author, source and imageUrl) with nothing renamed or computed.
        downstream.emit(
            value.map { survey ->
                PagedSurveyUiModel(
                    id = survey.id,
                    title = survey.title,
                    shortName = survey.shortName,
                    description = survey.description,
                    author = survey.author,
                    source = survey.source,
                    imageUrl = survey.imageUrl
                )
            }
        )
    }
}
