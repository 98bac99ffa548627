/*
 * Turns a Triple of user info, bottom nav type and popup flag into a HomeFragmentState and stores
 * it in the view model's cityState.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.main.home.model.HomeFragmentState

internal class MainActivityViewModelLoadHomeFragmentStateClosure4(
    private val viewModel: MainActivityViewModel,
) : suspend (Triple<UserInfo?, BottomNavType, Boolean>) -> Unit {

    override suspend fun invoke(triple: Triple<UserInfo?, BottomNavType, Boolean>) {
        // A null user leaves cityState untouched, so the last published home state stays in place.
        val userInfo = triple.first ?: return
        viewModel.cityState.value = HomeFragmentState(
            userInfo = userInfo,
            bottomNavType = triple.second,
            shouldShowPopup = triple.third
        )
    }
}
