/*
 * Applies a sections load result: success goes to handleSuccess, while failure puts the error into
 * the UI state, logs it at debug level and tracks a plus-screen error trace.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.telemed.model.PlusSectionsData
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.performance.TraceName
import timber.log.Timber

internal class DorretroPlusViewModelLoadDataClosure2(
    private val model: DorretroPlusViewModel,
) : suspend (Result<PlusSectionsData>) -> Unit {

    override suspend fun invoke(result: Result<PlusSectionsData>) {
        result.onSuccess { model.handleSuccess(it) }
        result.onFailure {
            model.plusState.uiState.value = UiState.Error(it)
            Timber.d(it)
            model.performanceTracker.track(TraceName.PlusScreenLoading, "plus_screen_error")
        }
    }
}
