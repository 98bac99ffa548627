/*
 * Stores each PagingData of survey UI models it receives into state's diariesFlow, so the newest
 * paging data replaces the previous value.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.paging.PagingData
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyUiModel

internal class MyHealthViewModelObserveSurveysClosure2(
    private val state: MyHealthStateImpl
) : suspend (PagingData<PagedSurveyUiModel>) -> Unit {
    override suspend fun invoke(value: PagingData<PagedSurveyUiModel>) {
        state.diariesFlow.value = value
    }
}
