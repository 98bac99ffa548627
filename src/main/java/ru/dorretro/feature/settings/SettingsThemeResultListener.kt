/*
 * Handles a fragment result that carries a chosen theme. It reads the theme from the bundle and
 * maps it to the domain theme. It then saves the theme through the view model's use case. After a
 * short pause it applies the theme and records it as an analytics user property. The flow runs in
 * the view model's scope rather than the fragment's.
 */
package ru.dorretro.feature.settings

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.settings.model.AppTheme
import ru.dorretro.core.ui.theme.AppThemeUiModel
import kotlin.time.Duration.Companion.milliseconds

class SettingsThemeResultListener(private val fragment: SettingsFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // API 33 and later use the typed getSerializable; earlier releases rely on a safe cast, so
        // a missing or foreign value becomes null.
        val appTheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("theme", AppThemeUiModel::class.java)
        } else {
            bundle.getSerializable("theme") as? AppThemeUiModel
        }
        // A null theme ends the call with no effect, and requestKey is never checked.
        appTheme?.let {
            with(fragment.viewModel) {
                val theme = when (appTheme) {
                    AppThemeUiModel.SYSTEM -> AppTheme.SYSTEM
                    AppThemeUiModel.LIGHT -> AppTheme.LIGHT
                    AppThemeUiModel.DARK -> AppTheme.DARK
                }

                setAppThemeUseCase(theme)
                    .mapResultOrSkip()
                    .onEach {
                        // Only values that pass mapResultOrSkip reach this block, and each one
                        // waits 300 ms before the theme is applied and logged.
                        delay(300.milliseconds)

                        appThemeProvider.applyTheme(theme)
                        analyticsLogger.setUserProperty(UserPropertyKey.APP_THEME_SETTINGS to theme.value)
                    }
                    .launchIn(viewModelScope)
            }
        }
    }
}
