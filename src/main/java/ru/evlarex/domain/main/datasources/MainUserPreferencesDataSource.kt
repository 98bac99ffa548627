/*
 * Contract for clearing stored main-screen user preferences and checking whether any exist.
 */
package ru.evlarex.domain.main.datasources

interface MainUserPreferencesDataSource {

    fun clearPreferences()

    fun hasPreferences(): Boolean
}
