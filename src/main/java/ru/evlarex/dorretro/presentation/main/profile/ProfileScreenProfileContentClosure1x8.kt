/*
 * Holds the profile state and two callbacks and, when invoked inside an animated-visibility scope,
 * draws the notification block with them at full width below a 16 dp top gap.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl

internal class ProfileScreenProfileContentClosure1x8(
    val profileState: ProfileStateImpl,
    val onItemSelected: (ModalType) -> Unit,
    val onRetry: () -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The animation scope is not read here, so the block looks the same in every phase of the
        // enter or exit animation; any test that finds this block by its test tag stops matching
        // if the tag string changes.
        NotificationBlock(
            profileState = profileState, onItemSelected = onItemSelected, onRetry = onRetry, modifier = Modifier
                .testTag("ProfileScreenNotifications")
                .padding(top = 16.dp)
                .fillMaxWidth(),
        )
    }
}
