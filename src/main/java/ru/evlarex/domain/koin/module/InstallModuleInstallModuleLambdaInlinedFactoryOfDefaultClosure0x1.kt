/*
 * Builds a GetInstallSourcesInfoUseCaseImpl from converter and appDataSourcePrefs looked up in
 * scope p1. appDataSourcePrefs is the same type that two of the home use cases request, and p2 is
 * ignored.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.install.GetInstallSourcesInfoUseCaseImpl

class InstallModuleInstallModuleLambdaInlinedFactoryOfDefaultClosure0x1 : Function2<Scope, ParametersHolder, GetInstallSourcesInfoUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetInstallSourcesInfoUseCaseImpl =
    GetInstallSourcesInfoUseCaseImpl(
      converter = p1.get(),
      appDataSourcePrefs = p1.get(),
    )
}
