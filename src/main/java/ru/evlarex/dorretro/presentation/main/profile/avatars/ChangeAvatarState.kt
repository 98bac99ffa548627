package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
interface ChangeAvatarState {
    /**
     * A snapshot list, so adding or removing avatars recomposes readers without replacing the
     * list.
     */
    val avatars: SnapshotStateList<AvatarUiModel>
    /**
     * Null means nothing is selected yet.
     */
    val selectedAvatar: AvatarUiModel?
    val isUploadEnabled: Boolean
    val isSaveEnabled: Boolean
    val isLoading: Boolean
    /**
     * A child's avatar: the upload tile offers a new photo instead of the camera.
     */
    val isKidsAccount: Boolean
}
