/*
 * Width tiers chosen by ExtendedSubscriptionOptionBox, widest first.
 */
package ru.dorretro.feature.subscription.extended.option

internal enum class ExtendedSubscriptionOptionSize {
    Normal,
    Compact,
    Small,
}
