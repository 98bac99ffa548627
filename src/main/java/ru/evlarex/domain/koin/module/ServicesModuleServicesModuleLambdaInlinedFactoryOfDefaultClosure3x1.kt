/*
 * Creates a FetchServicesUseCaseImpl from two Koin-resolved dependencies, a ServiceDataSource and
 * a GetTimeSlotsUseCase.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.domain.services.FetchServicesUseCaseImpl
import ru.evlarex.domain.services.ServiceDataSource

/** Factory for [FetchServicesUseCaseImpl] */
public class ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x1 : Function2<Scope, ParametersHolder, FetchServicesUseCaseImpl>{
  /**
   * Dependencies are resolved in argument order, data source first, and a missing definition for
   * either one aborts the whole construction.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): FetchServicesUseCaseImpl = 
      FetchServicesUseCaseImpl(scope.get(ServiceDataSource::class,null,null),scope.get(GetTimeSlotsUseCase::class,null,null))
}
