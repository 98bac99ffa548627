/*
 * Sealed marker for routes, so its implementations must share this package and module.
 */
package ru.evlarex.dorretro.presentation.deeplink

internal sealed interface Route
