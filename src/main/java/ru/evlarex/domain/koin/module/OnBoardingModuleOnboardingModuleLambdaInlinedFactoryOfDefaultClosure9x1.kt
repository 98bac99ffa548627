/*
 * Creates an IsOnboardingCompletedUseCaseImpl whenever invoked, taking the Scope and
 * ParametersHolder pair that a Koin definition lambda receives.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.IsOnboardingCompletedUseCaseImpl
import ru.evlarex.domain.startup.AppDataSourcePrefs
import util.FactoryUtils

class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x1 : Function2<Scope, ParametersHolder, IsOnboardingCompletedUseCaseImpl> {
  /**
   * The class key comes from FactoryUtils.classReferenceOf, and the scope lookup passes no
   * qualifier and no parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): IsOnboardingCompletedUseCaseImpl = IsOnboardingCompletedUseCaseImpl(
      scope.get(FactoryUtils.classReferenceOf(scope, "\$this\$factory", params, "it", AppDataSourcePrefs::class.java), null, null)
  )
}
