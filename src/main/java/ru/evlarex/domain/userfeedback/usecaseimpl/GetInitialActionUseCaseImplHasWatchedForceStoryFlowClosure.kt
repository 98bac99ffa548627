/*
 * Each invocation calls impl.storiesDbDataSource.hasWatchedForceStory() and emits its Boolean
 * result exactly once to the given collector.
 */
package ru.evlarex.domain.userfeedback.usecaseimpl

import kotlinx.coroutines.flow.FlowCollector

internal class GetInitialActionUseCaseImplHasWatchedForceStoryFlowClosure(
    private val impl: GetInitialActionUseCaseImpl,
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(impl.storiesDbDataSource.hasWatchedForceStory())
    }
}
