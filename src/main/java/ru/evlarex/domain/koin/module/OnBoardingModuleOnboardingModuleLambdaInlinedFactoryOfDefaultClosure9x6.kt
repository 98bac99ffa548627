/*
 * Creates a GetOnboardingCityElementsUseCaseImpl on every call, taking its single dependency from
 * the supplied Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.GetOnboardingCityElementsUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import util.FactoryUtils

class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x6 : Function2<Scope, ParametersHolder, GetOnboardingCityElementsUseCaseImpl> {
  /**
   * No instance is cached here: each invocation repeats the scope lookup keyed by
   * FactoryUtils.classReferenceOf and builds a fresh use case.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetOnboardingCityElementsUseCaseImpl = GetOnboardingCityElementsUseCaseImpl(scope.get(
      FactoryUtils.classReferenceOf(scope, "\$this\$factory", params, "it", OnboardingDataSource::class.java), null, null))
}
