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
        // True when nothing is selected, since null is not a user's own avatar.
        selectedAvatar?.type != AvatarTypeUiModel.CUSTOM
    }

    override val isSaveEnabled: Boolean by derivedStateOf {
        // Same rule as isUploadEnabled: a user's own avatar disables saving.
        selectedAvatar?.type != AvatarTypeUiModel.CUSTOM
    }

    override var isLoading: Boolean by mutableStateOf(false)

    override var isKidsAccount: Boolean by mutableStateOf(false)

    /**
     * Not part of ChangeAvatarState, so only holders of the concrete type can read or set it.
     */
    var error: Throwable? by mutableStateOf(null)
}
