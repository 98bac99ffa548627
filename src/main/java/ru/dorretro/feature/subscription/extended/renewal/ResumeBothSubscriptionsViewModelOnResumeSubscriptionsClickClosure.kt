package ru.dorretro.feature.subscription.extended.renewal

import kotlinx.coroutines.flow.FlowCollector

/** Marks the resume request as in progress when the flow starts. */
internal class ResumeBothSubscriptionsViewModelOnResumeSubscriptionsClickClosure(
    private val viewModel: ResumeBothSubscriptionsViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

    /**
     * Runs before the first value is collected; it emits nothing and only raises the progress
     * flag.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        viewModel.isResumeInProgress = true
    }
}
