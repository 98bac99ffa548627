package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.GetOnboardingFoundEntitiesUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import util.FactoryUtils

/**
 * Koin factory for GetOnboardingFoundEntitiesUseCaseImpl; no instance is cached, so every
 * injection point receives its own object.
 */
class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x5 : Function2<Scope, ParametersHolder, GetOnboardingFoundEntitiesUseCaseImpl> {
  /**
   * Only dependency is the default OnboardingDataSource, resolved without qualifier or parameters.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): GetOnboardingFoundEntitiesUseCaseImpl = GetOnboardingFoundEntitiesUseCaseImpl(
      p1.get(FactoryUtils.classReferenceOf(p1, "\$this\$factory", p2, "it", OnboardingDataSource::class.java), null, null)
  )
}
