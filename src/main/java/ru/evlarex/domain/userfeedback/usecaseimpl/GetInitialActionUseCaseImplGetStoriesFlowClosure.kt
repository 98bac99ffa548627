/*
 * A suspend flow body that reads the stories from impl's storiesDataSource and emits them once to
 * the given collector.
 */
package ru.evlarex.domain.userfeedback.usecaseimpl

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.stories.model.Story

internal class GetInitialActionUseCaseImplGetStoriesFlowClosure(
    private val impl: GetInitialActionUseCaseImpl,
) : suspend (FlowCollector<List<Story>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Story>>) {
        collector.emit(impl.storiesDataSource.getStories())
    }
}
