/*
 * Wraps a flow of domain tag pages so that every collect call starts a new collection of the
 * upstream and passes each PagingData through SurveyTagsPagingCollector, which converts its items
 * to UI models.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.PagedSurveyTag
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel

internal class MyHealthViewModelObserveSurveyTagsInlinedMapClosure(
    private val upstream: Flow<PagingData<PagedSurveyTag>>
) : Flow<PagingData<PagedSurveyTagUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<PagedSurveyTagUiModel>>) {
        upstream.collect(SurveyTagsPagingCollector(collector))
    }
}
