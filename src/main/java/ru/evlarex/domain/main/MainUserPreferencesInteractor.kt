/*
 * Declares operations to reset main user preferences and to query isEnabled.
 */
package ru.evlarex.domain.main

interface MainUserPreferencesInteractor {

    fun reset()

    fun isEnabled(): Boolean

}
