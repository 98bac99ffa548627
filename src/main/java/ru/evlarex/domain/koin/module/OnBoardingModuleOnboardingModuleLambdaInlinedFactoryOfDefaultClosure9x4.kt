/*
 * Creates a GetOnboardingPopularSearchUseCaseImpl per invocation, using the Scope and
 * ParametersHolder arguments of a Koin definition lambda.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.onboarding.GetOnboardingPopularSearchUseCaseImpl
import ru.evlarex.domain.onboarding.OnboardingDataSource
import util.FactoryUtils

class OnBoardingModuleOnboardingModuleLambdaInlinedFactoryOfDefaultClosure9x4 : Function2<Scope, ParametersHolder, GetOnboardingPopularSearchUseCaseImpl> {
  /**
   * Its sole dependency is fetched from the scope using the class key returned by
   * FactoryUtils.classReferenceOf, without a qualifier or parameters.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetOnboardingPopularSearchUseCaseImpl =
      GetOnboardingPopularSearchUseCaseImpl(scope.get(FactoryUtils.classReferenceOf(scope, "\$this\$factory", params, "it", OnboardingDataSource::class.java), null, null))
}
