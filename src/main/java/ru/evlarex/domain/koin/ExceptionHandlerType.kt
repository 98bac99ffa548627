/*
 * Three module-internal handler kinds: Default, Analytic and HealthTracker.
 */
package ru.evlarex.domain.koin

internal enum class ExceptionHandlerType {
    Default,
    Analytic,
    HealthTracker
}
