/*
 * Raises the shared loading flag when invoked; it has the shape of a flow onStart action and
 * ignores the collector.
 */
package ru.dorretro.feature.inapp.fullscreen

import kotlinx.coroutines.flow.FlowCollector

internal class FullScreenInAppViewModelOnButtonClickClosure(
    private val viewModel: FullScreenInAppViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.state.loading = true
    }
}
