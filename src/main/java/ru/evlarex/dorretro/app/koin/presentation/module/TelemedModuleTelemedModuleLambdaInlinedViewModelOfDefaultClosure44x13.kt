/*
 * Creates a ShareConclusionViewModel from a ShareConclusionBottomSheetArgs and the send-conclusion
 * use case, both obtained from the Koin Scope by type.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.SendConclusionUseCase
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareConclusionBottomSheetArgs
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareConclusionViewModel

internal class TelemedModuleTelemedModuleLambdaInlinedViewModelOfDefaultClosure44x13 : Function2<Scope, ParametersHolder,
    ShareConclusionViewModel> {
  /**
   * The args object is resolved like any service, so the scope must be able to supply that type
   * when this runs. The ParametersHolder is not read.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ShareConclusionViewModel =
      ShareConclusionViewModel(scope.get<ShareConclusionBottomSheetArgs>(clazz =
      ShareConclusionBottomSheetArgs::class, qualifier = null, parameters = null),
      scope.get<SendConclusionUseCase>(clazz = SendConclusionUseCase::class, qualifier = null,
      parameters = null))
}
