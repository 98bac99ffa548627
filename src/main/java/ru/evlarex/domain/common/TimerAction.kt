package ru.evlarex.domain.common

import app.di3.KoinDefinitionDispatcher as DefaultCallback
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.analytics.models.events.ValueMapper
import ru.evlarex.domain.common.model.ActionResult
import ru.evlarex.domain.common.model.ActionTimerData

/**
 * An action on an item that can run at once or after a countdown during which the user may still
 * cancel it.
 */
interface TimerAction<T> {

    val state: StateFlow<ActionTimerData>

    /**
     * Defaults are new instances on each call; startWithTimer and start pass different constructor
     * arguments.
     */
    fun startWithTimer(
        item: T,
        onSuccess: (T) -> Any? = ValueMapper(3),
        onFailure: (T, Throwable) -> Any = DefaultCallback(4),
    )

    fun start(
        item: T,
        onSuccess: (T) -> Any? = ValueMapper(4),
        onFailure: (T, Throwable) -> Any = DefaultCallback(5),
    )

    fun getResults(): SharedFlow<ActionResult<Any>>

    /**
     * Runs the waiting action at once, if there is one, and tells whether there was.
     */
    fun isRunning(): Boolean

    /**
     * Drops the waiting action and returns its item, or null when nothing was waiting.
     */
    fun cancel(): T?
}
