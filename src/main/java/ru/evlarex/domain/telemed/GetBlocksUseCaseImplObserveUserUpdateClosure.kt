/*
 * Wraps a suspending UserInfo handler in a function class whose invoke passes each value straight
 * through to it.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.user.model.UserInfo

internal class GetBlocksUseCaseImplObserveUserUpdateClosure(
    private val function: suspend (UserInfo) -> Unit
) : suspend (UserInfo) -> Unit {

    override suspend fun invoke(userInfo: UserInfo) {
        function(userInfo)
    }
}
