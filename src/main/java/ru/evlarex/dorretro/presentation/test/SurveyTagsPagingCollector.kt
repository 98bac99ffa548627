/*
 * Converts each emitted PagingData of domain tags into PagingData of PagedSurveyTagUiModel,
 * copying only id and name for each item, and forwards the result downstream in the order
 * received.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.PagedSurveyTag
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel

internal class SurveyTagsPagingCollector(
    private val downstream: FlowCollector<PagingData<PagedSurveyTagUiModel>>
) : FlowCollector<PagingData<PagedSurveyTag>> {
    override suspend fun emit(value: PagingData<PagedSurveyTag>) {
        downstream.emit(
            value.map { PagedSurveyTagUiModel(id = it.id, name = it.name) }
        )
    }
}
