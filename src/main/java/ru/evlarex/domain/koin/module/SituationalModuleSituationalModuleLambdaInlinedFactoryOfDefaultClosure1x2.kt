/*
 * Creates a GetSituationalServicesBannerUseCaseImpl from the scope's
 * SituationalServicesDataSource, the same dependency type the situational data use case receives.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.situational.GetSituationalServicesBannerUseCaseImpl
import ru.evlarex.domain.situational.SituationalServicesDataSource

/** Factory for [GetSituationalServicesBannerUseCaseImpl] */
public class SituationalModuleSituationalModuleLambdaInlinedFactoryOfDefaultClosure1x2 : Function2<Scope, ParametersHolder, GetSituationalServicesBannerUseCaseImpl>{
  /**
   * Each call builds a new use case around whatever SituationalServicesDataSource the scope
   * returns.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetSituationalServicesBannerUseCaseImpl = 
      GetSituationalServicesBannerUseCaseImpl(scope.get(SituationalServicesDataSource::class,null,null)) 
}
