/*
 * Koin definition function for FeedbackArchivedRequestsFactory, which gets its paged
 * archived-requests use case from the calling scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.feedback.FeedbackArchivedRequestsFactory
import ru.evlarex.domain.feedback.GetPagedArchivedFeedbackRequestsUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x25 : Function2<Scope, ParametersHolder, FeedbackArchivedRequestsFactory>{
    /**
     * The single lookup throws when GetPagedArchivedFeedbackRequestsUseCase is undefined. The
     * holder's parameters are never consulted.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FeedbackArchivedRequestsFactory = FeedbackArchivedRequestsFactory(
        pagedUseCase = scope.get<GetPagedArchivedFeedbackRequestsUseCase>(),
    )

}
