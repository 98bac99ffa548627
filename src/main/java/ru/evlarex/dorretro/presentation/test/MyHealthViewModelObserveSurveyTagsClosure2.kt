/*
 * Stores each PagingData of survey tag UI models it is invoked with into state's pagingFlow,
 * replacing the value held there before.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.paging.PagingData
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel

internal class MyHealthViewModelObserveSurveyTagsClosure2(
    private val state: MyHealthStateImpl
) : suspend (PagingData<PagedSurveyTagUiModel>) -> Unit {
    override suspend fun invoke(value: PagingData<PagedSurveyTagUiModel>) {
        state.pagingFlow.value = value
    }
}
