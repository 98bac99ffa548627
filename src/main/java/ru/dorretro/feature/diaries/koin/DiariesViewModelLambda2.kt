package ru.dorretro.feature.diaries.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.diaries.select.SelectDiariesViewModel

/**
 * Builds the diary selection view model of the diaries scope; every argument comes from Koin.
 */
internal class DiariesViewModelLambda2 : (Scope, ParametersHolder) -> SelectDiariesViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectDiariesViewModel = SelectDiariesViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
