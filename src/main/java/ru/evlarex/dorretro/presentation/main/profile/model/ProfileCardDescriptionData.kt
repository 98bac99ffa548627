/*
 * Bundles everything a profile card shows (computed counts, points, bottom navigation type,
 * optional referral data, the user and unread feedback data) into one immutable value.
 */
package ru.evlarex.dorretro.presentation.main.profile.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.feedback.FeedbackUnreadMessagesDataUiModel
import ru.dorretro.core.ui.model.PointsUiModel

/**
 * Parcelable so ProfileStateImpl can keep it in a SavedStateHandle; referralData is the only
 * nullable field.
 */
@Immutable
@Parcelize
internal data class ProfileCardDescriptionData(
  val info: UserComputedInfoUiModel,
  val points: PointsUiModel,
  val bottomNavType: BottomNavType,
  val referralData: ReferralProgramData?,
  val user: UserInfo,
  val feedbackData: FeedbackUnreadMessagesDataUiModel,
) : Parcelable
