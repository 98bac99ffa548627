/*
 * Creates a GetPartnersDiscountCardsUseCaseImpl and wires in a TelemedDataSource taken from the
 * caller's Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPartnersDiscountCardsUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x39 :
    Function2<Scope, ParametersHolder, GetPartnersDiscountCardsUseCaseImpl> {
    /**
     * The data source is resolved by its class alone, because both the qualifier and the
     * parameters are null, and a new instance is returned on each call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPartnersDiscountCardsUseCaseImpl =
        GetPartnersDiscountCardsUseCaseImpl(scope.get(TelemedDataSource::class, null, null))
}
