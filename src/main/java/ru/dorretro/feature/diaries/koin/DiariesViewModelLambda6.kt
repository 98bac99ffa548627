package ru.dorretro.feature.diaries.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.diaries.tabs.add.notifications.NotificationsViewModel

/**
 * Builds the diary reminders view model; every argument comes from Koin.
 */
internal class DiariesViewModelLambda6 : (Scope, ParametersHolder) -> NotificationsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationsViewModel = NotificationsViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
