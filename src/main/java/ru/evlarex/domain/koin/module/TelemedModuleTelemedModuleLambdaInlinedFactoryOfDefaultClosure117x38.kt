/*
 * Creates a GetMessagesCountByUserUseCaseImpl whose only dependency, TelemedDataSource, comes from
 * the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetMessagesCountByUserUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x38 :
    Function2<Scope, ParametersHolder, GetMessagesCountByUserUseCaseImpl> {
    /**
     * Each call constructs a new instance, and Koin's get throws before construction if no
     * TelemedDataSource definition can be found.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMessagesCountByUserUseCaseImpl =
        GetMessagesCountByUserUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
