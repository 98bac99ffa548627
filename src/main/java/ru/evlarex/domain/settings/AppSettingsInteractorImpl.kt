/*
 * Answers theme reads by delegating straight to the data source, adding no logic.
 */
package ru.evlarex.domain.settings

import ru.evlarex.domain.settings.model.AppTheme

internal class AppSettingsInteractorImpl(
    private val dataSource: AppSettingsDataSource
) : AppSettingsInteractor {

    override fun getAppTheme(): AppTheme {
        return dataSource.getAppTheme()
    }
}
