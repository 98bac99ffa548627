/*
 * Models the invite state as loading, failed with a throwable, or showing content built from an
 * InviteFriendInfoUiModel.
 */
package ru.evlarex.dorretro.presentation.referral.model

import androidx.compose.runtime.Immutable

public sealed class InviteFriendUiState {

    @Immutable
    public data class Content(val info: InviteFriendInfoUiModel) : InviteFriendUiState()

    public data object Loading : InviteFriendUiState()

    public data class Error(val throwable: Throwable) : InviteFriendUiState()
}
