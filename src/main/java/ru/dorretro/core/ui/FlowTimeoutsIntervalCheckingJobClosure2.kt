/*
 * Provides a no-argument function object whose invocation does nothing and returns Unit.
 */
package ru.dorretro.core.ui

class FlowTimeoutsIntervalCheckingJobClosure2 : () -> Unit {
    override fun invoke() = Unit
}
