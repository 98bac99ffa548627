/*
 * Creates a GetSituationalServicesDataUseCaseImpl backed by the SituationalServicesDataSource
 * resolved from the Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.situational.GetSituationalServicesDataUseCaseImpl
import ru.evlarex.domain.situational.SituationalServicesDataSource

/** Factory for [GetSituationalServicesDataUseCaseImpl] */
public class SituationalModuleSituationalModuleLambdaInlinedFactoryOfDefaultClosure1x1 : Function2<Scope, ParametersHolder, GetSituationalServicesDataUseCaseImpl>{
  /**
   * The data source is requested without qualifier or parameters, the same lookup the banner use
   * case factory makes.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetSituationalServicesDataUseCaseImpl = 
      GetSituationalServicesDataUseCaseImpl(scope.get(SituationalServicesDataSource::class,null,null)) 
}
