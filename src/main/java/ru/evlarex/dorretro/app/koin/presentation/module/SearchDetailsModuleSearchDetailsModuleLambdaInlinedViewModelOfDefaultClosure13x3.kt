package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.approaches.GetApproachesUseCase
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ApproachesTooltipBottomSheetViewModel

/**
 * Builds ApproachesTooltipBottomSheetViewModel; its first argument is positional and resolved as a
 * bare List<Int>.
 */
class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x3 :
  Function2<Scope, ParametersHolder, ApproachesTooltipBottomSheetViewModel> {

  override fun invoke(p1: Scope, p2: ParametersHolder): ApproachesTooltipBottomSheetViewModel = ApproachesTooltipBottomSheetViewModel(
    p1.get<List<Int>>(),
    getApproachesUseCase = p1.get<GetApproachesUseCase>(),
  )
}
