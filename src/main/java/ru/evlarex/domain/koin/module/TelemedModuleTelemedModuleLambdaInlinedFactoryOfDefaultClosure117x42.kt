/*
 * Creates a GetUnreadMessagesCountUseCaseImpl whose TelemedDataSource dependency is taken from the
 * supplied Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetUnreadMessagesCountUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x42 :
    Function2<Scope, ParametersHolder, GetUnreadMessagesCountUseCaseImpl> {
    /**
     * Each invocation constructs a new use case object around whatever TelemedDataSource the scope
     * returns for an unqualified lookup.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetUnreadMessagesCountUseCaseImpl =
        GetUnreadMessagesCountUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
