/*
 * Delegates to the preferences data source. reset clears the stored preferences, and isEnabled
 * reports whether any exist.
 */
package ru.evlarex.domain.main

import ru.evlarex.domain.main.datasources.MainUserPreferencesDataSource

internal class MainUserPreferencesInteractorImpl(
    private val mainUserPreferencesDataSource: MainUserPreferencesDataSource
) : MainUserPreferencesInteractor {

    override fun reset() = mainUserPreferencesDataSource.clearPreferences()

    /**
     * True exactly when the source reports stored preferences, so it is false right after reset.
     */
    override fun isEnabled(): Boolean = mainUserPreferencesDataSource.hasPreferences()

}
