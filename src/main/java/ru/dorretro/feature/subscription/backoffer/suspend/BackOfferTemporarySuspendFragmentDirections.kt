/*
 * Declares no navigation actions; the private constructor and empty companion expose nothing.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

internal class BackOfferTemporarySuspendFragmentDirections private constructor() {
    companion object
}
