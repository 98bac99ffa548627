/*
 * Creates a GetServicePromotionsInfoUseCaseImpl backed by a PromotionsDataSource from the Koin
 * scope; the class is internal, so only its own module can reference it.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.promotions.PromotionsDataSource
import ru.evlarex.domain.search.usecaseimpl.GetServicePromotionsInfoUseCaseImpl

/** Factory for [GetServicePromotionsInfoUseCaseImpl] */
internal class SearchModuleSearchModuleLambdaInlinedFactoryOfDefaultClosure22x9 : Function2<Scope, ParametersHolder, GetServicePromotionsInfoUseCaseImpl>{
  /**
   * A new use case instance is built on every call.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetServicePromotionsInfoUseCaseImpl = 
      GetServicePromotionsInfoUseCaseImpl(scope.get(PromotionsDataSource::class,null,null)) 
}
