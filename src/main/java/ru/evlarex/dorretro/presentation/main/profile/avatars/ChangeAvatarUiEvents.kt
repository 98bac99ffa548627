/*
 * One-off events from the avatar-change screen: close it, start the upload flow, close and return
 * the chosen avatar, or report a failure.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.domain.user.model.Avatar

sealed interface ChangeAvatarUiEvents {
    @StabilityInferred(parameters = 0)
    object Dismiss : ChangeAvatarUiEvents

    @StabilityInferred(parameters = 0)
    object UploadAvatar : ChangeAvatarUiEvents

    /**
     * Carries the domain Avatar, not the AvatarUiModel, back to the caller.
     */
    @StabilityInferred(parameters = 0)
    data class DismissWithResult(
        val avatar: Avatar,
    ) : ChangeAvatarUiEvents

    @StabilityInferred(parameters = 0)
    data class ChangingAvatarError(val error: Throwable) : ChangeAvatarUiEvents
}
