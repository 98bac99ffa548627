/*
 * Creates a GetOperatorWorkTimeUseCaseImpl by fetching its TelemedDataSource from the Koin scope
 * passed in.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetOperatorWorkTimeUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x48 :
    Function2<Scope, ParametersHolder, GetOperatorWorkTimeUseCaseImpl> {
    /**
     * The data source is resolved by type with null qualifier and parameters, and a new use case
     * object is built on each call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOperatorWorkTimeUseCaseImpl =
        GetOperatorWorkTimeUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
