package ru.evlarex.domain.common

import app.di3.KoinDefinitionDispatcher as DefaultCallback
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.evlarex.domain.analytics.models.events.ValueMapper

interface TimerAction<T> {

    val state: StateFlow<*>

    val events: SharedFlow<*>

    val isRunning: Boolean

    /**
     * Defaults are new instances on each call; start and restart pass different constructor
     * arguments.
     */
    fun start(value: T, mapper: Function1<*, *> = ValueMapper(4), dispatcher: Function2<*, *, *> = DefaultCallback(5))

    fun restart(value: T, mapper: Function1<*, *> = ValueMapper(3), dispatcher: Function2<*, *, *> = DefaultCallback(4))

    fun cancel(): Any
}
