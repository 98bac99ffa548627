/*
 * Reports whether the dark theme is showing and pushes a chosen theme to the platform. isDarkTheme
 * reads the night bits of the current configuration. applyTheme maps the theme onto UiModeManager
 * on Android 12 and newer, and onto AppCompat's default night mode on older versions or when that
 * service is missing.
 */
package ru.evlarex.domain.settings

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import ru.evlarex.domain.settings.model.AppTheme

class AppThemeProvider(
    private val context: Context,
    val appSettingsInteractor: AppSettingsInteractor,
) {

    fun isDarkTheme(): Boolean {
        // Masking keeps only the night bits of uiMode, and a missing configuration yields null,
        // which counts as not dark.
        val uiMode = context.resources.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        return uiMode == Configuration.UI_MODE_NIGHT_YES
    }

    fun applyTheme(theme: AppTheme) {
        // setApplicationNightMode only exists from API level S, so older versions must use
        // AppCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Falls back to AppCompat night mode when the UiModeManager service is unavailable
            context.getSystemService(UiModeManager::class.java)?.let { uiModeManager ->
                uiModeManager.setApplicationNightMode(
                    when (theme) {
                        AppTheme.SYSTEM -> UiModeManager.MODE_NIGHT_AUTO
                        AppTheme.LIGHT -> UiModeManager.MODE_NIGHT_NO
                        AppTheme.DARK -> UiModeManager.MODE_NIGHT_YES
                    }
                )
            } ?: AppThemeProvider.applyDefaultNightMode(theme)
        } else {
            AppThemeProvider.applyDefaultNightMode(theme)
        }
    }

    companion object {

        /**
         * Also used when getSystemService returns null, so the theme is still applied.
         */
        private fun applyDefaultNightMode(theme: AppTheme) {
            AppCompatDelegate.setDefaultNightMode(
                when (theme) {
                    AppTheme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                    AppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                }
            )
        }
    }
}
