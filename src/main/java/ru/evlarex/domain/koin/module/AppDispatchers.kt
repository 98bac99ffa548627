/*
 * Module-internal qualifier keys for coroutine dispatchers, with IO as the only entry.
 */
package ru.evlarex.domain.koin.module

internal enum class AppDispatchers {
    IO
}
