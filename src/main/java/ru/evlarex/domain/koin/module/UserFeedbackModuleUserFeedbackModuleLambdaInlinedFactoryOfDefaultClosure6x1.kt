/*
 * Builds a FetchResponseOffersUseCaseImpl per invoke call around the UserFeedbackDataSource pulled
 * from the Koin scope; the class is internal, so only code in its own Kotlin module can reference
 * it.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.userfeedback.UserFeedbackDataSource
import ru.evlarex.domain.userfeedback.usecaseimpl.FetchResponseOffersUseCaseImpl

internal class UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x1 :
    Function2<Scope, ParametersHolder, FetchResponseOffersUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchResponseOffersUseCaseImpl {
        val source: UserFeedbackDataSource = scope.get(UserFeedbackDataSource::class, null, null)
        return FetchResponseOffersUseCaseImpl(source)
    }
}
