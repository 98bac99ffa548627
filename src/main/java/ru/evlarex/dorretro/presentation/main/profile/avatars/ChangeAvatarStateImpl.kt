package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class ChangeAvatarStateImpl : ChangeAvatarState {
    override val avatars = mutableStateListOf<AvatarUiModel>()

    override var selectedAvatar: AvatarUiModel? by mutableStateOf(null)

    override val isUploadEnabled: Boolean by derivedStateOf {
        // True when nothing is selected, since null is neither of these types.
        selectedAvatar !is AvatarUiModel.UserAvatarUiModel
            && selectedAvatar !is AvatarUiModel.AddAvatarUiModel
    }

    override val isSaveEnabled: Boolean by derivedStateOf {
        // Same rule as isUploadEnabled: a user avatar or the add tile disables saving.
        selectedAvatar !is AvatarUiModel.UserAvatarUiModel
            && selectedAvatar !is AvatarUiModel.AddAvatarUiModel
    }

    override var isLoading: Boolean by mutableStateOf(false)

    /**
     * Not part of ChangeAvatarState, so only holders of the concrete type can read or set it.
     */
    var error: Throwable? by mutableStateOf(null)
}
