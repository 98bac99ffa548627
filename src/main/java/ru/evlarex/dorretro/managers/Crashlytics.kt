/*
 * Abstraction for crash reporting, covering exceptions, breadcrumb messages and the user id.
 */
package ru.evlarex.dorretro.managers

interface Crashlytics {

    fun recordException(throwable: Throwable)

    fun log(message: String)

    fun setUserId(userId: String)
}
