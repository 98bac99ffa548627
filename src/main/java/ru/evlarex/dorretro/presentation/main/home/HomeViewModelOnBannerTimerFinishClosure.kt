/*
 * Waits one second, then rebuilds the sections from the current home sections value, or from an
 * empty one when it is null.
 */
package ru.evlarex.dorretro.presentation.main.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeViewModelOnBannerTimerFinishClosure(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1_000)
        viewModel.updateSections(viewModel.homeSections.value.orEmpty())
    }
}
