package ru.evlarex.dorretro.presentation.main.profile.avatars

import ru.evlarex.domain.user.model.Avatar

/**
 * One-shot outcomes of an avatar upload (UploadAvatarViewModel.events).
 */
sealed class UploadAvatarEvents {
    /** The photo could not be read or the upload failed. */
    data class Error(val error: Throwable) : UploadAvatarEvents()

    /** The server took the photo; [avatar] is the new avatar. */
    data class PostingSuccess(val avatar: Avatar) : UploadAvatarEvents()
}
