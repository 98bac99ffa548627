/*
 * Builds an UpdateLastMobilePhoneBottomSheetUseCaseImpl whose only dependency, appDataSourcePrefs,
 * is fetched from scope p1. It shares one instance with the bottom-sheet getter only if that type
 * is declared as a single.
 */
package ru.evlarex.domain.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.home.UpdateLastMobilePhoneBottomSheetUseCaseImpl

internal class HomeModuleHomeModuleLambdaInlinedFactoryOfDefaultClosure8x7 : Function2<Scope, ParametersHolder, UpdateLastMobilePhoneBottomSheetUseCaseImpl> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): UpdateLastMobilePhoneBottomSheetUseCaseImpl =
    UpdateLastMobilePhoneBottomSheetUseCaseImpl(
      appDataSourcePrefs = p1.get(),
    )
}
