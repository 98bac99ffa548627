/*
 * Creates a GetOnboardingUseCaseImpl from a Koin scope, resolving both constructor dependencies
 * there on each call.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.GetOnboardingUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import ru.evlarex.domain.startup.AppDataSourcePrefs
import util.FactoryUtils

class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x2 : Function2<Scope, ParametersHolder, GetOnboardingUseCaseImpl> {
  /**
   * Arguments resolve in order: the first through a key from FactoryUtils.classReferenceOf, the
   * second directly by the AppDataSourcePrefs class; neither lookup sets a qualifier or
   * parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetOnboardingUseCaseImpl = GetOnboardingUseCaseImpl(
      scope.get(FactoryUtils.classReferenceOf(scope, "\$this\$factory", params, "it", OnboardingDataSource::class.java), null, null),
      scope.get(AppDataSourcePrefs::class, null, null)
  )
}
