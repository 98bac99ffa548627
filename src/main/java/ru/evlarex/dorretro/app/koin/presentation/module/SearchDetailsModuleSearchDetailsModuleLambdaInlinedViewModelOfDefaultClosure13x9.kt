/*
 * Creates PhoneForRtaBottomSheetViewModel by unpacking a parcelable input from a Bundle passed at
 * request time. It is the only factory in this package that reads its ParametersHolder.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheetViewModel

/**
 * Builds PhoneForRtaBottomSheetViewModel from the bottom sheet's nested Input type, read from the
 * sheet's arguments bundle (its "KEY_INPUT").
 */
internal class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x9 :
  Function2<Scope, ParametersHolder, PhoneForRtaBottomSheetViewModel> {

  /**
   * The caller must pass the Bundle as a parameter. getParcelable returns null when the key is
   * absent or holds another type. In that case requireNotNull throws IllegalArgumentException
   * rather than building a ViewModel without input.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): PhoneForRtaBottomSheetViewModel = PhoneForRtaBottomSheetViewModel(
    input = requireNotNull(params.get<Bundle>().getParcelable("KEY_INPUT")),
    analyticsLogger = scope.get<AnalyticsLogger>(),
  )
}
