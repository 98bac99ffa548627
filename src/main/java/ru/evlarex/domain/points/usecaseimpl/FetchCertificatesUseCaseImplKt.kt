/*
 * Defines the debounce window used for certificate reloads on subscription events.
 */
package ru.evlarex.domain.points.usecaseimpl

import kotlin.time.Duration.Companion.milliseconds

val timeout = 300.milliseconds
