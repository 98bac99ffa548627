package ru.evlarex.data.net.telemed

/**
 * Implementations receive configuration through configure and hand the result back through
 * awaitConfig.
 */
internal abstract class Configurator<T> {
    abstract fun configure(
        tasks: ArrayList<*>,
        current: Int,
        group: Int
    )

    /**
     * Returns null when no configuration is available.
     */
    abstract suspend fun awaitConfig(): T?
}
