/*
 * Gives Koin a new ClinicPromotionsFactory on each invocation, with
 * GetPagedClinicPromotionsUseCase resolved from the calling scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.clinics.promotions.ClinicPromotionsFactory
import ru.evlarex.domain.clinics.promotions.GetPagedClinicPromotionsUseCase

internal class PagedFactoryModulePagedFactoryModuleLambdaInlinedFactoryOfDefaultClosure32x10 : Function2<Scope, ParametersHolder, ClinicPromotionsFactory> {
    /**
     * Nothing comes from params, so any parameters a caller passes make no difference. Each call
     * constructs a separate ClinicPromotionsFactory.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ClinicPromotionsFactory = ClinicPromotionsFactory(
        pagedUseCase = scope.get<GetPagedClinicPromotionsUseCase>()
    )
}
