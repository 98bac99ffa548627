/*
 * Invoking it reruns loadDiaries on the view model, so a refresh repeats the whole diaries load.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import kotlinx.coroutines.CoroutineScope

internal class DiariesViewModelOnRefreshClosure(
    private val viewModel: DiariesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDiaries()
    }
}
