/*
 * Builds an OnboardingDataSourceImpl for Koin from three scope-resolved dependencies, with the
 * parameters holder left unused.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.onboarding.OnboardingDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x49 :
  Function2<Scope, ParametersHolder, OnboardingDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingDataSourceImpl {
    // The three calls run in constructor parameter order, each typed by the parameter it fills.
    return OnboardingDataSourceImpl(
      scope.get(),
      scope.get(),
      scope.get()
    )
  }
}
