/*
 * Renders the user info scaffold in its content state with fixed sample data and empty handlers,
 * giving a static, non-interactive rendering of the screen.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsUserInfoScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every callback is an empty lambda, so taps and edits change nothing here.
        UserInfoScaffold(
            state = UiState.Content(FakeUserInfoDataProvider.userInfoState),
            onEditNameClick = {},
            onNameChange = {},
            onSaveNameClick = {},
            onChangeCityClick = {},
            onEditPhoneClick = {},
            onEditEmailClick = {},
            onEditPasswordClick = {},
            onLogoutClick = {},
            onDeleteClick = {}
        )
    }
}
