/*
 * Holds the app theme, the only setting this model carries.
 */
package ru.evlarex.domain.settings.model

data class AppSettings(
        val theme: AppTheme
)
