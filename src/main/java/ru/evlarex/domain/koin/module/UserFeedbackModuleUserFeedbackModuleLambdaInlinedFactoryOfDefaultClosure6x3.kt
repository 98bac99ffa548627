/*
 * Constructs an EditUserFeedbackUseCaseImpl per invoke call, needing just the
 * UserFeedbackDataSource that Koin resolves from the given scope; the internal modifier keeps this
 * factory inside its Kotlin module.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ru.evlarex.domain.userfeedback.UserFeedbackDataSource
import ru.evlarex.domain.userfeedback.usecaseimpl.EditUserFeedbackUseCaseImpl

internal class UserFeedbackModuleUserFeedbackModuleLambdaInlinedFactoryOfDefaultClosure6x3 :
    Function2<Scope, ParametersHolder, EditUserFeedbackUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditUserFeedbackUseCaseImpl {
        val source: UserFeedbackDataSource = scope.get(UserFeedbackDataSource::class, null, null)
        return EditUserFeedbackUseCaseImpl(source)
    }
}
