/*
 * Builds the profile app bar from the captured state. It reads the user's name and phone, creates
 * an avatar-click handler tied to the current UI state and scroll state, and passes that handler
 * with the back and refresh callbacks to ProfileAppBar at full width.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl
import ru.dorretro.core.ui.model.UiState

internal class ProfileScreenProfileScaffoldClosure2(
    val profileState: ProfileStateImpl,
    val uiState: UiState,
    val scrollState: ScrollState,
    val onBack: () -> Unit,
    val onRefresh: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val userName = profileState.name
        val userPhone = profileState.phone
        val modifier = Modifier.fillMaxWidth()
        // Shared lambda class, variant 2, bound to the current UI state and scroll state
        val onAvatarClick = remember(uiState, scrollState) {
            BtnSectionClickLambda(2, uiState, scrollState)
        }
        ProfileAppBar(
            userName = userName, userPhone = userPhone, onAvatarClick = onAvatarClick, onBack = onBack, onRefresh = onRefresh, modifier = modifier,
        )
    }
}
