/*
 * Handles a failed save by clearing the view model's navigation; the error is dropped and nothing
 * is emitted downstream.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.healthtracker.model.DiaryProfile

internal class DiaryFormViewModelSaveRecordClosure3(
    private val viewModel: DiaryFormViewModel
) : suspend (FlowCollector<in DiaryProfile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in DiaryProfile>, error: Throwable) {
        viewModel.navigation = null
    }
}
