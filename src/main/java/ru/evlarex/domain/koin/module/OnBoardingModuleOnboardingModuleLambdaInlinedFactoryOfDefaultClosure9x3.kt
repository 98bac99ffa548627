/*
 * Creates a PutOnboardingUserUseCaseImpl from a Koin scope, resolving its one dependency there
 * each time it is invoked.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.onboarding.PutOnboardingUserUseCaseImpl
import util.FactoryUtils

class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x3 : Function2<Scope, ParametersHolder, PutOnboardingUserUseCaseImpl> {
  /**
   * The params holder goes only to FactoryUtils.classReferenceOf; the scope lookup itself gets a
   * null qualifier and null parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): PutOnboardingUserUseCaseImpl = PutOnboardingUserUseCaseImpl(scope.get(FactoryUtils.classReferenceOf(scope,
      "\$this\$factory", params, "it", OnboardingDataSource::class.java), null, null))
}
