/*
 * Creates the approaches tooltip bottom sheet ViewModel from a list resolved by type and a use
 * case for loading approaches.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.approaches.GetApproachesUseCase
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ApproachesTooltipBottomSheetViewModel

/**
 * Builds ApproachesTooltipBottomSheetViewModel; its first argument is positional and resolved as a
 * List<IdWithName>.
 */
class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x3 :
  Function2<Scope, ParametersHolder, ApproachesTooltipBottomSheetViewModel> {

  /**
   * The positional list argument stays in first place, ahead of the named one. It is fetched from
   * the scope rather than params, so a definition for it must exist there.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ApproachesTooltipBottomSheetViewModel = ApproachesTooltipBottomSheetViewModel(
    scope.get<List<IdWithName>>(),
    getApproachesUseCase = scope.get<GetApproachesUseCase>(),
  )
}
