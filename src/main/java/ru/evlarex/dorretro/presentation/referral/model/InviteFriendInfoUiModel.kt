/*
 * Bundles the user id, points, referral status and bottom navigation type carried by
 * InviteFriendUiState.Content; @Immutable lets Compose treat it as stable.
 */
package ru.evlarex.dorretro.presentation.referral.model

import androidx.compose.runtime.Immutable
import ru.evlarex.domain.user.model.BottomNavType
import ru.dorretro.core.ui.model.PointsUiModel

@Immutable
public data class InviteFriendInfoUiModel(
    val userId: Int,
    val points: PointsUiModel,
    val referralStatus: ReferralStatusUiModel,
    val bottomNavType: BottomNavType,
)
