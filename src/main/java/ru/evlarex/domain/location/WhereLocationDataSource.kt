/*
 * Storage for whether the location rationale and permission dialog should appear.
 */
package ru.evlarex.domain.location

interface WhereLocationDataSource {

    fun shouldShowRationale(): Boolean

    fun markRationaleShown()

    fun shouldShowPermissionDialog(): Boolean

    fun markPermissionDialogShown()
}
