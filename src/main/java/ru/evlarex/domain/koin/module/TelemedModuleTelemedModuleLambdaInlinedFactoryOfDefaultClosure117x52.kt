/*
 * Creates a GetOperatorsSpecialitiesUseCaseImpl and supplies it with a TelemedDataSource resolved
 * from the caller's Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetOperatorsSpecialitiesUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x52 :
    Function2<Scope, ParametersHolder, GetOperatorsSpecialitiesUseCaseImpl> {
    /**
     * The data source is found by class only, with no qualifier and no parameters, and a new use
     * case object is returned on each call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetOperatorsSpecialitiesUseCaseImpl =
        GetOperatorsSpecialitiesUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
