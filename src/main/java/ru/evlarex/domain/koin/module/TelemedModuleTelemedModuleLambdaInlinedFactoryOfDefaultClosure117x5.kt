package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.usecaseimpl.GetConversationUseCaseImpl

/**
 * Factory for GetConversationUseCaseImpl, which is imported from the usecaseimpl subpackage rather
 * than ru.evlarex.domain.telemed.
 */
class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x5 :
    Function2<Scope, ParametersHolder, GetConversationUseCaseImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetConversationUseCaseImpl
    = GetConversationUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
