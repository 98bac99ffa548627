package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheetViewModel

/**
 * Builds PhoneForRtaBottomSheetViewModel from the bottom sheet's nested Input type, resolved from
 * the scope.
 */
internal class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x9 :
  Function2<Scope, ParametersHolder, PhoneForRtaBottomSheetViewModel> {

  override fun invoke(p1: Scope, p2: ParametersHolder): PhoneForRtaBottomSheetViewModel = PhoneForRtaBottomSheetViewModel(
    input = p1.get<PhoneForRtaBottomSheet.Input>(),
    analyticsLogger = p1.get<AnalyticsLogger>(),
  )
}
