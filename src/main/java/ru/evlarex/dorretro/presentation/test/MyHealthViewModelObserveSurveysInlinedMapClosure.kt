/*
 * Wraps a flow of domain survey pages; each collect call starts a new collection of the upstream
 * and routes every PagingData through SurveysPagingCollector to turn its items into UI models.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.survey.model.PagedSurvey
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel

internal class MyHealthViewModelObserveSurveysInlinedMapClosure(
    private val upstream: Flow<PagingData<PagedSurvey>>
) : Flow<PagingData<PagedSurveyUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<PagedSurveyUiModel>>) {
        upstream.collect(SurveysPagingCollector(collector))
    }
}
