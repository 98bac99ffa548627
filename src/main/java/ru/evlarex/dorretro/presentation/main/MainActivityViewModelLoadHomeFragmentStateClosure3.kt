/*
 * Stateless combiner that packs a nullable UserInfo, a BottomNavType and a Boolean into a Triple,
 * unchanged and in that order.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.domain.user.model.UserInfo

internal object MainActivityViewModelLoadHomeFragmentStateClosure3 :
    suspend (UserInfo?, BottomNavType, Boolean) -> Triple<UserInfo?, BottomNavType, Boolean> {

    override suspend fun invoke(u: UserInfo?, t: BottomNavType, s: Boolean) = Triple(u, t, s)
}
