/*
 * Creates a GetOperatorsUseCaseImpl by fetching a TelemedDataSource from the Koin scope given to
 * invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetOperatorsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x51 :
    Function2<Scope, ParametersHolder, GetOperatorsUseCaseImpl> {
    /**
     * Each invocation builds a new instance around the data source that the unqualified type
     * lookup returns.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOperatorsUseCaseImpl
    = GetOperatorsUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
