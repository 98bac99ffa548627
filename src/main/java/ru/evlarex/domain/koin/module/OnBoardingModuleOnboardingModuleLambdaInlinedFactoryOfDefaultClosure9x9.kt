package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.OnboardingCheckEmailUseCasImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import util.FactoryUtils

/**
 * Koin factory for OnboardingCheckEmailUseCasImpl, created anew per resolution from the scope's
 * OnboardingDataSource.
 */
class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x9 : Function2<Scope, ParametersHolder, OnboardingCheckEmailUseCasImpl> {
  /**
   * Dependency is resolved with null qualifier and null parameters, so the default binding
   * applies.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): OnboardingCheckEmailUseCasImpl = OnboardingCheckEmailUseCasImpl(
      p1.get(FactoryUtils.classReferenceOf(p1, "\$this\$factory", p2, "it", OnboardingDataSource::class.java), null, null)
  )
}
