/*
 * Creates a GetConversationDraftUseCaseImpl by passing it a TelemedDataSource from the given Koin
 * scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetConversationDraftUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x44 :
    Function2<Scope, ParametersHolder, GetConversationDraftUseCaseImpl> {
    /**
     * The data source is found by type alone, with null qualifier and parameters, and a new
     * instance is returned on each call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetConversationDraftUseCaseImpl
    = GetConversationDraftUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
