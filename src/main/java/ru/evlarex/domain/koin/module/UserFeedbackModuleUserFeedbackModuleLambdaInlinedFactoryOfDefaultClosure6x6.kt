/*
 * Returns a new FetchUserResponsesUseCaseImpl for each invoke call, built on the unqualified
 * UserFeedbackDataSource that the supplied Koin scope provides.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.userfeedback.FetchUserResponsesUseCaseImpl
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource

public class UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x6 :
    Function2<Scope, ParametersHolder, FetchUserResponsesUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FetchUserResponsesUseCaseImpl {
        // Koin throws here if that type has no definition.
        val source: UserFeedbackDataSource = scope.get(UserFeedbackDataSource::class, null, null)
        return FetchUserResponsesUseCaseImpl(source)
    }
}
