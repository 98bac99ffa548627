/*
 * Opens the avatar-change screen through the Navigation component, passing
 * ChangeAvatarInput.Profile as its argument; ProfileFragment.onAvatarClick creates one per tap and
 * invokes it.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.navigation.fragment.findNavController
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarInput
import ru.dorretro.core.ui.extensions.navigateSafely

internal class NavigateToChangeAvatar(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        navigateToChangeAvatar()
    }

    private fun navigateToChangeAvatar() {
        // The input is a fixed value, so every tap opens the same profile variant of the screen.
        ChangeAvatarInput.Profile.let { input ->
            ProfileFragmentDirections.actionProfileToChangeAvatar(input)
                .let(fragment.findNavController()::navigateSafely)
        }
    }
}
