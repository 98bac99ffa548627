/*
 * Creates a GetOnboardingFoundEntitiesUseCaseImpl each time it is invoked, resolving its one
 * dependency from the given Koin scope.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.GetOnboardingFoundEntitiesUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import util.FactoryUtils

class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x5 : Function2<Scope, ParametersHolder, GetOnboardingFoundEntitiesUseCaseImpl> {
  /**
   * The lookup key comes from FactoryUtils.classReferenceOf with OnboardingDataSource as the
   * requested class; the qualifier and parameters stay null.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetOnboardingFoundEntitiesUseCaseImpl = GetOnboardingFoundEntitiesUseCaseImpl(
      scope.get(FactoryUtils.classReferenceOf(scope, "\$this\$factory", params, "it", OnboardingDataSource::class.java), null, null)
  )
}
