package ru.dorretro.feature.diaries.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.diaries.tabs.add.instruction.DiaryFormInstructionViewModel

/**
 * Builds the diary form instruction view model from the saved state.
 */
internal class DiariesViewModelLambda5 : (Scope, ParametersHolder) -> DiaryFormInstructionViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DiaryFormInstructionViewModel = DiaryFormInstructionViewModel(scope.get())
}
