/*
 * Internal source of app settings: a stream of whole settings objects, plus direct non-suspending
 * read and write of the theme.
 */
package ru.evlarex.domain.settings

import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.settings.model.AppSettings
import ru.evlarex.domain.settings.model.AppTheme

internal interface AppSettingsDataSource {

    fun getAppSettingsFlow(): Flow<AppSettings>
    fun setAppTheme(theme: AppTheme)
    fun getAppTheme(): AppTheme
}
