/*
 * Creates a GetPartnerDiscountDetailsPromoCodeUseCaseImpl from a TelemedDataSource found in the
 * Koin scope given to invoke.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetPartnerDiscountDetailsPromoCodeUseCaseImpl
import ru.evlarex.domain.telemed.TelemedDataSource

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure117x41 :
    Function2<Scope, ParametersHolder, GetPartnerDiscountDetailsPromoCodeUseCaseImpl> {
    /**
     * This is the same single-dependency pattern as its neighbours; the lookup uses only the
     * TelemedDataSource class, and Koin's get throws if no such definition exists.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetPartnerDiscountDetailsPromoCodeUseCaseImpl = GetPartnerDiscountDetailsPromoCodeUseCaseImpl(
        scope.get(TelemedDataSource::class, null, null)
    )
}
