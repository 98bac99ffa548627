/*
 * Holds the settings screen state and the logout action. At creation it combines the current user
 * with the app settings. On every later emission from either source it refreshes the theme, the
 * responses flag and the account flag in uiState. Theme results and logout results are handled by
 * separate classes. Those classes read this view model's internal fields, so the fields cannot be
 * made private.
 */
package ru.dorretro.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.systems.AmplitudeTrigger
import ru.evlarex.domain.auth.LogoutUseCase
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.settings.GetAppSettingsUseCase
import ru.evlarex.domain.settings.SetAppThemeUseCase
import ru.evlarex.domain.settings.model.AppTheme
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.dorretro.core.ui.theme.AppThemeUiModel
import ru.dorretro.feature.settings.model.AppSettingsUiModel

class SettingsViewModel(
    private val showDeveloperSettings: Boolean,
    private val logoutUseCase: LogoutUseCase,
    internal val amplitudeInitializer: AmplitudeTrigger,
    internal val analyticsLogger: AnalyticsLogger,
    private val getActualUserUseCase: GetActualUserUseCase,
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    internal val setAppThemeUseCase: SetAppThemeUseCase,
    internal val appThemeProvider: AppThemeProvider,
) : ViewModel() {

    /**
     * Written by the init collector on each combined emission and by the logout handler through
     * pendingAction.
     */
    internal val uiState = SettingsUiStateImpl()

    init {
        // combine emits nothing until both sources have emitted once. User updates pass only when
        // isResident changes, for example from null to true, so other profile changes do not
        // trigger a recomputation.
        combine(
            getActualUserUseCase(Unit).mapResultOrNull().distinctUntilChangedBy { it?.isResident },
            getAppSettingsUseCase(Unit).mapResultOrSkip(),
        ) { userInfo, appSettings ->
            val appTheme = when (appSettings.theme) {
                AppTheme.SYSTEM -> AppThemeUiModel.SYSTEM
                AppTheme.LIGHT -> AppThemeUiModel.LIGHT
                AppTheme.DARK -> AppThemeUiModel.DARK
            }

            uiState.settingsState.value = AppSettingsUiModel(appTheme)
            // A null user, or a user whose isResident is false or null, hides responses.
            uiState.isResponsesVisible.value = userInfo?.isResident == true
            // Account visibility follows only the constructor flag and never the user.
            uiState.isAccountVisible.value = showDeveloperSettings
        }.launchIn(viewModelScope)
    }

    /**
     * Logs out; the result is handled by [SettingsViewModelOnLogoutClickClosure] (analytics and
     * reset on success, an error event otherwise).
     */
    fun onLogoutClick() {
        logoutUseCase(Unit)
            .onEach(SettingsViewModelOnLogoutClickClosure(this))
            .launchIn(viewModelScope)
    }
}
