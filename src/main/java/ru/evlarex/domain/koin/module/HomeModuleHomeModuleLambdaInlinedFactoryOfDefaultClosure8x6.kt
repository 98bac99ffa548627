/*
 * Builds a GetMobilePhoneBottomSheetUseCaseImpl from getActualUserUseCase and appDataSourcePrefs
 * in scope p1. appDataSourcePrefs is also requested by UpdateLastMobilePhoneBottomSheetUseCaseImpl
 * and GetInstallSourcesInfoUseCaseImpl.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.GetMobilePhoneBottomSheetUseCaseImpl

internal class HomeModuleHomeModuleLambdaInlinedFactoryOfDefaultClosure8x6 : Function2<Scope, ParametersHolder, GetMobilePhoneBottomSheetUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetMobilePhoneBottomSheetUseCaseImpl =
    GetMobilePhoneBottomSheetUseCaseImpl(
      getActualUserUseCase = p1.get(),
      appDataSourcePrefs = p1.get(),
    )
}
