/*
 * Creates a GetActualResponseOffersUseCaseImpl on every invoke call, pairing the
 * UserFeedbackDataSource with a GetAppEventsUseCase, both resolved from the Koin scope without a
 * qualifier or parameters.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.userfeedback.GetActualResponseOffersUseCaseImpl
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource

internal class UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x5 :
    Function2<Scope, ParametersHolder, GetActualResponseOffersUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetActualResponseOffersUseCaseImpl {
        val source: UserFeedbackDataSource = scope.get(UserFeedbackDataSource::class, null, null)
        // The events dependency is requested by its interface type, so any unqualified definition
        // bound to GetAppEventsUseCase satisfies it.
        val getAppEventsUseCase: GetAppEventsUseCase = scope.get(GetAppEventsUseCase::class, null, null)
        return GetActualResponseOffersUseCaseImpl(source, getAppEventsUseCase)
    }
}
