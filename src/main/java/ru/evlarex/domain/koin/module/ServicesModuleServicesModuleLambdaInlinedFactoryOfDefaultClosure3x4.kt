/*
 * Creates a GetServicePrepareInfoUseCaseImpl that receives the scope's ServiceDataSource through
 * its constructor.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.services.ServiceDataSource
import ru.evlarex.domain.services.usecaseimpl.GetServicePrepareInfoUseCaseImpl

/** Factory for [GetServicePrepareInfoUseCaseImpl] */
public class ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x4 : Function2<Scope, ParametersHolder, GetServicePrepareInfoUseCaseImpl>{
  /**
   * Resolution happens at each invocation, so a ServiceDataSource definition must exist before the
   * first request for this use case.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetServicePrepareInfoUseCaseImpl = 
    GetServicePrepareInfoUseCaseImpl(scope.get(ServiceDataSource::class,null,null)) 
}
