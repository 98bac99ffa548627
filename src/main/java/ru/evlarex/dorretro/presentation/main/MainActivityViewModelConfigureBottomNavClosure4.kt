/*
 * Suspend callback that applies a loaded bottom navigation type or logs why loading failed.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.user.model.BottomNavType
import timber.log.Timber

internal class MainActivityViewModelConfigureBottomNavClosure4(
    private val viewModel: MainActivityViewModel,
) : suspend (Result<BottomNavType>) -> Unit {

    override suspend fun invoke(result: Result<BottomNavType>) {
        result.getOrNull()?.let {
            // On success, the type is published to bottomNavState first and then persisted through
            // appPrefsInteractor.
            viewModel.bottomNavState.value = it; viewModel.appPrefsInteractor.setBottomNavType(
            it
        )
        }
        // On failure there is no value, so only this debug log runs.
        result.exceptionOrNull()?.let(Timber.Forest::d)
    }
}
