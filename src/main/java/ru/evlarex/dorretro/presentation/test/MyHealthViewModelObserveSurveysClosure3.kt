/*
 * Copies every total from the survey paged factory straight into state's selectedIndex, so a total
 * of 5 sets selectedIndex to 5, with no offset or bounds check applied.
 */
package ru.evlarex.dorretro.presentation.test

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

internal class MyHealthViewModelObserveSurveysClosure3(
    private val viewModel: MyHealthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.surveysPagedFactory.total.asSharedFlow()
            .collectLatest { count -> viewModel.state.selectedIndex.intValue = count }
    }
}
