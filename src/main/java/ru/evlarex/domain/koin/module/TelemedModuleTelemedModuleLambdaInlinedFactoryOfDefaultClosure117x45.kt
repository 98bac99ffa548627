/*
 * Creates a SaveConversationDraftUseCaseImpl and supplies it with a TelemedDataSource taken from
 * the Koin scope given to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.SaveConversationDraftUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x45 :
    Function2<Scope, ParametersHolder, SaveConversationDraftUseCaseImpl> {
    /**
     * Each call builds a new use case object, and Koin's get throws if the scope cannot provide an
     * unqualified TelemedDataSource.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SaveConversationDraftUseCaseImpl
    = SaveConversationDraftUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
