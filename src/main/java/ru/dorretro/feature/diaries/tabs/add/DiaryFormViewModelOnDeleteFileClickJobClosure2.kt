/*
 * Used as the error handler of the file-deletion flow, this passes the throwable to the view
 * model's sendErrorMessageEvent and ignores the collector.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlinx.coroutines.flow.FlowCollector

internal class DiaryFormViewModelOnDeleteFileClickJobClosure2(
    private val viewModel: DiaryFormViewModel,
) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.sendErrorMessageEvent(error)
    }
}
