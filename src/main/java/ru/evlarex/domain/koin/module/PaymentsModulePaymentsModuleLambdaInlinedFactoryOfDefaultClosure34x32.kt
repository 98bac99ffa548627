/*
 * Supplies a GetUpdateMethodSavePriceUseCaseImpl whose PaymentsDataSource comes from the Koin
 * scope passed in.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.payments.GetUpdateMethodSavePriceUseCaseImpl
import ru.evlarex.domain.payments.PaymentsDataSource

/**
 * Implementing Function2 lets Koin call this object directly as the definition lambda that takes a
 * scope and parameters.
 */
class PaymentsModulePaymentsModuleLambdaInlinedFactoryOfDefaultClosure34x32: Function2<Scope, ParametersHolder, GetUpdateMethodSavePriceUseCaseImpl> {
  override fun invoke(scope: Scope, it: ParametersHolder): GetUpdateMethodSavePriceUseCaseImpl {
    return GetUpdateMethodSavePriceUseCaseImpl(
      scope.get(PaymentsDataSource::class, null, null)
    )
  }
}
