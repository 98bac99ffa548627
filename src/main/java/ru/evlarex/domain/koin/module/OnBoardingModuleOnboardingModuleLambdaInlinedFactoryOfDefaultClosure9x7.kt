package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.GetOnboardingCityPlacementsUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import util.FactoryUtils

/**
 * Koin factory for GetOnboardingCityPlacementsUseCaseImpl; a new instance per resolution, wired to
 * the unqualified OnboardingDataSource.
 */
class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x7 : Function2<Scope, ParametersHolder, GetOnboardingCityPlacementsUseCaseImpl> {
  /**
   * Lookup fails at resolution time when OnboardingDataSource has no binding.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): GetOnboardingCityPlacementsUseCaseImpl =
      GetOnboardingCityPlacementsUseCaseImpl(p1.get(FactoryUtils.classReferenceOf(p1, "\$this\$factory", p2, "it", OnboardingDataSource::class.java), null, null))
}
