package ru.dorretro.feature.diaries.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.diaries.tabs.records.RecordsContract
import ru.dorretro.feature.diaries.tabs.records.RecordsViewModel

/**
 * Builds the records tab view model; the tab passes its RecordsContract, whose input the view model takes.
 */
internal class DiariesViewModelLambda4 : (Scope, ParametersHolder) -> RecordsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): RecordsViewModel = RecordsViewModel(
        scope.get(), params.get<RecordsContract>().input, scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
    )
}
