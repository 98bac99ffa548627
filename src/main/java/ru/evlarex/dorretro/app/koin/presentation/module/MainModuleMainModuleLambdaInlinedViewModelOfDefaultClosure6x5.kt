/*
 * Creates a Web2AppBottomSheetViewModel from five scope lookups. Among them are the
 * Web2AppResponse, handed over as input, and a CoroutineScope, passed as appScope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.web2app.MarkWeb2AppResponseViewedUseCase
import ru.evlarex.domain.web2app.model.Web2AppResponse
import ru.evlarex.dorretro.presentation.main.home.web2app.Web2AppBottomSheetViewModel
import ru.dorretro.core.ui.inapp.InAppSessionStateManager

/**
 * Internal and stateless. Because invoke ignores params, the Web2AppResponse has to be reachable
 * through scope.get like every other dependency.
 */
internal class MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x5 :
  Function2<Scope, ParametersHolder, Web2AppBottomSheetViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): Web2AppBottomSheetViewModel {
    // Lookups run in the written order, beginning with the Web2AppResponse, and they stop at the
    // first one Koin cannot satisfy.
    return Web2AppBottomSheetViewModel(
      input = scope.get<Web2AppResponse>(),
      appScope = scope.get<CoroutineScope>(),
      inAppSessionStateManager = scope.get<InAppSessionStateManager>(),
      markWeb2AppResponseViewedUseCase = scope.get<MarkWeb2AppResponseViewedUseCase>(),
      analyticsLogger = scope.get<AnalyticsLogger>(),
    )
  }
}
