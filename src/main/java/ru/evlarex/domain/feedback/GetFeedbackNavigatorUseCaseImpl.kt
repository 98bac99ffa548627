/*
 * Loads the feedback navigator categories from FeedbackDataSource and emits them once as a
 * successful Result.
 */
package ru.evlarex.domain.feedback

import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.feedback.model.FeedbackNavigatorCategory

public class GetFeedbackNavigatorUseCaseImpl(
    private val dataSource: FeedbackDataSource,
) : FlowUseCaseImpl<Unit, List<FeedbackNavigatorCategory>>(),
    GetFeedbackNavigatorUseCase {
    /**
     * The Unit parameter is ignored; each collection calls getNavigator again.
     */
    override fun createFlow(param: Unit) = flow {
        emit(
            Result.success(
                dataSource.getNavigator(),
            ),
        )
    }
}
