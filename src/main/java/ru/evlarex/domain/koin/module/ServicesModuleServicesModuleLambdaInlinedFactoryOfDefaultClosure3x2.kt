/*
 * Creates a FetchServicesWithPromoUseCaseImpl whose only dependency is the unqualified
 * ServiceDataSource from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.services.ServiceDataSource
import ru.evlarex.domain.services.usecaseimpl.FetchServicesWithPromoUseCaseImpl

/** Factory for [FetchServicesWithPromoUseCaseImpl] */
public class ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x2 : Function2<Scope, ParametersHolder, FetchServicesWithPromoUseCaseImpl>{
  /**
   * Whether this data source is shared with other factories depends on how ServiceDataSource
   * itself is declared, not on this lookup.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FetchServicesWithPromoUseCaseImpl = 
      FetchServicesWithPromoUseCaseImpl(scope.get(ServiceDataSource::class,null,null)) 
}
