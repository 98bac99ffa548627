/*
 * Creates an OnboardingCheckEmailUseCasImpl on every invocation, taking the Scope and
 * ParametersHolder that a Koin definition lambda receives.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.OnboardingCheckEmailUseCasImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import util.FactoryUtils

class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x9 : Function2<Scope, ParametersHolder, OnboardingCheckEmailUseCasImpl> {
  /**
   * Its one dependency is resolved from the scope under the key that FactoryUtils.classReferenceOf
   * returns, with no qualifier or parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): OnboardingCheckEmailUseCasImpl = OnboardingCheckEmailUseCasImpl(
      scope.get(FactoryUtils.classReferenceOf(scope, "\$this\$factory", params, "it", OnboardingDataSource::class.java), null, null)
  )
}
