/*
 * Contract for assigning a user id and later resetting it.
 */
package ru.evlarex.domain.analytics.systems

public interface AmplitudeTrigger {
    public fun setUserId(userId: String)
    public fun reset()
}
