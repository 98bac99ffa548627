/*
 * Creates a GetConversationCloseStatusUseCaseImpl and passes it a TelemedDataSource taken from the
 * given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetConversationCloseStatusUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x49 :
    Function2<Scope, ParametersHolder, GetConversationCloseStatusUseCaseImpl> {
    /**
     * Each call constructs a new instance, and Koin's get throws before construction if no
     * unqualified TelemedDataSource definition is available in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetConversationCloseStatusUseCaseImpl =
        GetConversationCloseStatusUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
