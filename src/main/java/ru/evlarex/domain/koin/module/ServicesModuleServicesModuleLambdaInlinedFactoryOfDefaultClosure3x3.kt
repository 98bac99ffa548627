/*
 * Creates a GetNestedServicesUseCaseImpl from the ServiceDataSource registered in the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.services.ServiceDataSource
import ru.evlarex.domain.services.usecaseimpl.GetNestedServicesUseCaseImpl

/** Factory for [GetNestedServicesUseCaseImpl] */
public class ServicesModuleServicesModuleLambdaInlinedFactoryOfDefaultClosure3x3 : Function2<Scope, ParametersHolder, GetNestedServicesUseCaseImpl>{
  /**
   * The lookup uses no qualifier or parameters, so only the default ServiceDataSource binding is
   * consulted.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetNestedServicesUseCaseImpl = 
      GetNestedServicesUseCaseImpl(scope.get(ServiceDataSource::class,null,null)) 
}
