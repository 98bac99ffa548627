/*
 * Builds a GetUserFeedbackDataUseCaseImpl on each invoke call from three other use cases rather
 * than a data source, each resolved by its interface type from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.points.GetPointsUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.userfeedback.FetchResponseOffersUseCase
import ru.evlarex.domain.userfeedback.usecaseimpl.GetUserFeedbackDataUseCaseImpl

public class UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x4 :
    Function2<Scope, ParametersHolder, GetUserFeedbackDataUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUserFeedbackDataUseCaseImpl {
        // Koin needs definitions bound to FetchResponseOffersUseCase, GetPointsUseCase and
        // GetActualUserUseCase; the lookups run in this order, and the first one that is missing
        // stops the build.
        val fetchResponseOffersUseCase: FetchResponseOffersUseCase =
            scope.get(FetchResponseOffersUseCase::class, null, null)
        val getPointsUseCase: GetPointsUseCase = scope.get(GetPointsUseCase::class, null, null)
        val getActualUserUseCase: GetActualUserUseCase = scope.get(GetActualUserUseCase::class, null, null)
        return GetUserFeedbackDataUseCaseImpl(fetchResponseOffersUseCase, getPointsUseCase, getActualUserUseCase)
    }
}
