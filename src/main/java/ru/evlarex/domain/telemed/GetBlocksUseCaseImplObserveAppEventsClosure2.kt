/*
 * Wraps a suspending AppEvent handler in a function class whose invoke passes each event straight
 * through to it.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.events.AppEvent

internal class GetBlocksUseCaseImplObserveAppEventsClosure2(
    private val function: suspend (AppEvent) -> Unit
) : suspend (AppEvent) -> Unit {

    override suspend fun invoke(event: AppEvent) {
        function(event)
    }
}
