/*
 * Sets the shared loading flag to true when collection starts; it matches an onStart action's
 * signature and emits nothing.
 */
package ru.dorretro.feature.inapp.fullscreen

import kotlinx.coroutines.flow.FlowCollector

internal class FullScreenInAppViewModelOnDiaryPatientClickClosure(
    private val viewModel: FullScreenInAppViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit
{
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>)
    {
        viewModel.state.loading = true
    }
}
