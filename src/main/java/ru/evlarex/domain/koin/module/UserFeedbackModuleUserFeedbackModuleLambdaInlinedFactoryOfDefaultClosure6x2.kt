/*
 * Produces a HideResponseOfferUseCaseImpl on every invoke call, combining the unqualified
 * UserFeedbackDataSource and CreateAppEventsUseCase definitions resolved from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.userfeedback.HideResponseOfferUseCaseImpl
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource

public class UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x2 :
    Function2<Scope, ParametersHolder, HideResponseOfferUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HideResponseOfferUseCaseImpl {
        val source: UserFeedbackDataSource = scope.get(UserFeedbackDataSource::class, null, null)
        val createAppEventsUseCase: CreateAppEventsUseCase = scope.get(CreateAppEventsUseCase::class, null, null)
        // Argument order follows the constructor: the data source first, then the events use case.
        return HideResponseOfferUseCaseImpl(source, createAppEventsUseCase)
    }
}
