package ru.dorretro.feature.diaries.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.diaries.tabs.DiaryTabsViewModel

/**
 * Builds the diary tabs view model of the diaries scope; every argument comes from Koin.
 */
internal class DiariesViewModelLambda1 : (Scope, ParametersHolder) -> DiaryTabsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DiaryTabsViewModel = DiaryTabsViewModel(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
    )
}
