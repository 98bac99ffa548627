/*
 * Creates a GetPagedOperatorsUseCaseImpl by passing it a TelemedDataSource taken from the supplied
 * Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPagedOperatorsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x53 :
    Function2<Scope, ParametersHolder, GetPagedOperatorsUseCaseImpl> {
    /**
     * Each call constructs a new instance, and Koin's get throws if the scope has no unqualified
     * TelemedDataSource definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPagedOperatorsUseCaseImpl =
        GetPagedOperatorsUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
