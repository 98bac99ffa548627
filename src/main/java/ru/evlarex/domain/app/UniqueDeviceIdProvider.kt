/*
 * A single-method functional interface, so any lambda returning a device id string can implement
 * it.
 */
package ru.evlarex.domain.app

public fun interface UniqueDeviceIdProvider {
    public fun getUniqueDeviceId(): String
}
