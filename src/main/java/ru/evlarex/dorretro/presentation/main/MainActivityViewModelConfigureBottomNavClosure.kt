/*
 * Suspend callback that writes each received UserInfo into the view model's unreadCountState,
 * replacing the previous value.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.user.model.UserInfo

internal class MainActivityViewModelConfigureBottomNavClosure(
    private val viewModel: MainActivityViewModel,
) : suspend (UserInfo) -> Unit {

    override suspend fun invoke(userInfo: UserInfo) {
        viewModel.unreadCountState.value = userInfo
    }
}
