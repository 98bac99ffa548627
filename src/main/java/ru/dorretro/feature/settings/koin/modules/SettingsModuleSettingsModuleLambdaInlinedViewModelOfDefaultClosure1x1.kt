/*
 * Builds SettingsViewModel for settingsModule's viewModel definition by resolving its eight
 * dependencies from the Koin scope by type and passing them positionally.
 */
package ru.dorretro.feature.settings.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.systems.AmplitudeTrigger
import ru.evlarex.domain.auth.LogoutUseCase
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.settings.GetAppSettingsUseCase
import ru.evlarex.domain.settings.SetAppThemeUseCase
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.feature.settings.SettingsViewModel

internal class SettingsModuleSettingsModuleLambdaInlinedViewModelOfDefaultClosure1x1 :
    Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SettingsViewModel {
        // Order must match the constructor. The bare Boolean is found by type alone, so
        // devSettingsModule's factory supplies false, and any type without a definition makes
        // scope.get throw.
        return SettingsViewModel(
            scope.get<Boolean>(),
            scope.get<LogoutUseCase>(),
            scope.get<AmplitudeTrigger>(),
            scope.get<AnalyticsLogger>(),
            scope.get<GetActualUserUseCase>(),
            scope.get<GetAppSettingsUseCase>(),
            scope.get<SetAppThemeUseCase>(),
            scope.get<AppThemeProvider>(),
        )
    }
}
