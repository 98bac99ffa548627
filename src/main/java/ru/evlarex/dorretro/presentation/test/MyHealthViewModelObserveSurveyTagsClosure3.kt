/*
 * Mirrors the total from the tag paged factory into state's isRefreshing as total > 0, so a total
 * of 3 gives true and a total of 0 gives false.
 */
package ru.evlarex.dorretro.presentation.test

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

internal class MyHealthViewModelObserveSurveyTagsClosure3(
    private val viewModel: MyHealthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.surveyTagsPagedFactory.total.asSharedFlow()
            .collectLatest { count -> viewModel.state.isRefreshing.value = count > 0 }
    }
}
