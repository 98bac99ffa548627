package ru.evlarex.dorretro.presentation.referral.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

/**
 * The partner that gives the invited friend's gift in a commercial city. Neither the referral
 * data nor the user's city names one, so it is the service itself.
 */
internal class InviteFriendPartner(val name: String)

internal val InviteFriendInfoUiModel.partner: InviteFriendPartner
    @Composable
    @ReadOnlyComposable
    get() = InviteFriendPartner(stringResource(R.string.app_name))
