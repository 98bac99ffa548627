/*
 * Supplies a ready-made profile state for Compose previews. It builds a ProfileStateImpl on an
 * empty SavedStateHandle, hides the top app bar, and fills dataState with fixed counters together
 * with points and user data from FakeCommonDataProvider. As a Kotlin object it is initialised
 * once, so every preview that reads profileState shares the same mutable instance.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.user.model.BottomNavType
import ru.evlarex.dorretro.presentation.feedback.FeedbackUnreadMessagesDataUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileCardDescriptionData
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileStateImpl
import ru.evlarex.dorretro.presentation.main.profile.model.UserAppointmentInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserComputedInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserDocumentsInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserFavouriteInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserRecommendationInfoUiModel
import ru.evlarex.dorretro.presentation.main.profile.model.UserResponseInfoUiModel
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

@Stable
object FakeProfileDataProvider {

  /**
   * An empty SavedStateHandle means the state starts with no restored values before the fields
   * below are set.
   */
  val profileState = ProfileStateImpl(savedStateHandle = SavedStateHandle()).apply {
    topAppBarVisibility = false
    // The bare null is passed by position, so it fills whichever parameter sits fourth in the
    // ProfileCardDescriptionData constructor. Reordering that constructor would move it to a
    // different parameter.
    dataState.value = ProfileCardDescriptionData(
      computedInfo = UserComputedInfoUiModel(
        bonusPoints = 2790,
        appointmentsInfo = UserAppointmentInfoUiModel(
          nearest = null,
          completedXYearsAgo = 5,
          notCompletedXYearsAgo = 12
        ),
        favouriteInfo = UserFavouriteInfoUiModel(
          favourites = 15,
          services = 10
        ),
        documentsInfo = UserDocumentsInfoUiModel(
          documents = 13,
        ),
        recommendationInfo = UserRecommendationInfoUiModel(
          all = 5,
          inProgress = 13
        ),
        responseInfo = UserResponseInfoUiModel(
          all = 5,
          unchecked = 10,
          checked = 1
        )
      ),
      points = FakeCommonDataProvider.fakePointsUiModel(),
      navigationType = BottomNavType.COMMERCIAL,
      null,
      user = FakeCommonDataProvider.fakeUserInfo(),
      unreadMessages = FeedbackUnreadMessagesDataUiModel(countMessages = 3, countNotReadTopics = 2)
    )
    // userState is set separately from the user inside dataState. Both come from the same factory,
    // so the preview shows a consistent user.
    userState.value = FakeCommonDataProvider.fakeUserInfo()
  }
}
