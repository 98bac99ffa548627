/*
 * A catch-style handler that resets the view model's deleteError to null and ignores both the
 * collector and the error.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector

internal class DiaryFormViewModelDeleteRecordClosure3(
    private val viewModel: DiaryFormViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
        viewModel.deleteError.value = null
    }
}
