/*
 * Answers whether the location rationale or the permission dialog should be shown.
 */
package ru.evlarex.domain.location

interface WhereLocationInteractor {

    fun shouldShowRationale(): Boolean

    fun shouldShowPermissionDialog(): Boolean
}
