/*
 * Creates a GetOnboardingCityPlacementsUseCaseImpl per invocation from a Koin scope, in the
 * Scope-plus-ParametersHolder shape of a definition lambda.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.GetOnboardingCityPlacementsUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import util.FactoryUtils

class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x7 : Function2<Scope, ParametersHolder, GetOnboardingCityPlacementsUseCaseImpl> {
  /**
   * The scope lookup uses the FactoryUtils.classReferenceOf key for OnboardingDataSource, with a
   * null qualifier and null parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetOnboardingCityPlacementsUseCaseImpl =
      GetOnboardingCityPlacementsUseCaseImpl(scope.get(FactoryUtils.classReferenceOf(scope, "\$this\$factory", params, "it", OnboardingDataSource::class.java), null, null))
}
