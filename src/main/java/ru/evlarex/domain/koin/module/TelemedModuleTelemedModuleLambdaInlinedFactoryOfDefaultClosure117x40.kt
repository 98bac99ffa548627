/*
 * Creates a GetPartnerDiscountDetailsUseCaseImpl and passes it a TelemedDataSource taken from the
 * given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x40 :
    Function2<Scope, ParametersHolder, GetPartnerDiscountDetailsUseCaseImpl> {
    /**
     * The data source is looked up by type with null qualifier and parameters, and a new use case
     * object is built on each call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPartnerDiscountDetailsUseCaseImpl =
        GetPartnerDiscountDetailsUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
