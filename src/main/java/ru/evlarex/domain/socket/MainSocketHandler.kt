/*
 * Defines a socket handler that connects, disconnects and exposes a Unit message flow.
 */
package ru.evlarex.domain.socket

import kotlinx.coroutines.flow.Flow

public interface MainSocketHandler {
    public fun observeMessages(): Flow<Unit>
    public fun connect()
    public fun disconnect()
}
