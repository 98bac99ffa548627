/*
 * Builds a UserFeedbackFactory for Koin, with FetchUserResponsesUseCase resolved from the given
 * scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.userfeedback.UserFeedbackFactory
import ru.evlarex.domain.userfeedback.FetchUserResponsesUseCase

class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x24 : Function2<Scope, ParametersHolder, UserFeedbackFactory> {
    /**
     * Each call returns a new factory; any injection parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UserFeedbackFactory = UserFeedbackFactory(
        pagedUseCase = scope.get<FetchUserResponsesUseCase>()
    )
}
