/*
 * Builds a SearchUserResponseUseCaseImpl per invoke call around the UserFeedbackDataSource
 * obtained from the given Koin scope with a null qualifier and no parameters.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.userfeedback.SearchUserResponseUseCaseImpl
import ru.evlarex.domain.userfeedback.UserFeedbackDataSource

public class UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x7 :
    Function2<Scope, ParametersHolder, SearchUserResponseUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchUserResponseUseCaseImpl {
        // Any resolution error comes out of invoke unchanged.
        val source: UserFeedbackDataSource = scope.get(UserFeedbackDataSource::class, null, null)
        return SearchUserResponseUseCaseImpl(source)
    }
}
