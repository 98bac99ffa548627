/*
 * Empty interface implemented by ExtendedSubscriptionSuspendStateImpl, which holds the screen
 * state.
 */
package ru.dorretro.feature.subscription.extended.suspend

internal interface ExtendedSubscriptionSuspendState {
}
