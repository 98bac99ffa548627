/*
 * Public read-only access to the current theme, with no write path.
 */
package ru.evlarex.domain.settings

import ru.evlarex.domain.settings.model.AppTheme

interface AppSettingsInteractor {

    fun getAppTheme(): AppTheme
}
