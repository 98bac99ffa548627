package ru.dorretro.feature.diaries.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.diaries.tabs.add.DiaryFormViewModel

/**
 * Builds the diary form view model; the screen passes its DiaryFormInput as the only parameter.
 */
internal class DiariesViewModelLambda3 : (Scope, ParametersHolder) -> DiaryFormViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DiaryFormViewModel = DiaryFormViewModel(
        scope.get(), scope.get(), params.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(),
    )
}
