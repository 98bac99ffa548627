/*
 * Creates a TriggerUnreadMessagesUseCaseImpl and wires in a TelemedDataSource taken from the
 * caller's Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.TelemedDataSource
import ru.evlarex.domain.telemed.TriggerUnreadMessagesUseCaseImpl

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x47 :
    Function2<Scope, ParametersHolder, TriggerUnreadMessagesUseCaseImpl> {
    /**
     * Each invocation constructs a new instance around the data source that the scope returns for
     * an unqualified lookup of TelemedDataSource.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TriggerUnreadMessagesUseCaseImpl =
        TriggerUnreadMessagesUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
