/*
 * Module-internal function returning a fresh OnboardingPrefsDataSourceImpl built with an empty
 * constructor, so it performs no scope lookups and reads no parameters.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.sharedpref.OnboardingPrefsDataSourceImpl

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x50 :
  Function2<Scope, ParametersHolder, OnboardingPrefsDataSourceImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingPrefsDataSourceImpl {
    return OnboardingPrefsDataSourceImpl()
  }
}
