/*
 * Holds the profile screen's Compose state, partly backed by a SavedStateHandle. The user, points,
 * expiring points, card data and one top-bar flag are saved there and survive process recreation.
 * The name, phone, balance and loading flag are derived from the saved user and card data, and
 * recompute when those change. The remaining states and both lists live only in memory.
 */
package ru.evlarex.dorretro.presentation.main.profile.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.points.model.ExpirePoints
import ru.evlarex.domain.user.model.UserInfo
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.dorretro.core.ui.extensions.formatPhone
import ru.dorretro.core.ui.model.PointsUiModel

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
internal class ProfileStateImpl(
  savedStateHandle: SavedStateHandle,
) : ProfileState {
  /**
   * This is independent of isTopAppBarVisible below; topAppBarVisible reads this state, not the
   * saved one.
   */
  val topAppBarVisibleState: MutableState<Boolean> = mutableStateOf(false)
  /**
   * Unlike the other saved states, its key is derived by the delegate instead of given as a
   * string.
   */
  var isTopAppBarVisible: Boolean by savedStateHandle.saveable { mutableStateOf(false) }
  val isContentVisible = mutableStateOf(true)
  val userState = savedStateHandle.saveable("user") { mutableStateOf<UserInfo?>(null) }

  /**
   * These lambdas read user and data through delegates declared further down, so the derived
   * states must not be read during construction. After that, they recompute whenever userState or
   * dataState changes.
   */
  val nameState = derivedStateOf { user?.name }
  val phoneState = derivedStateOf { user?.phone?.formatPhone() }
  /**
   * The balance is the user's points; reads 0 while the user is not yet loaded, so the UI cannot
   * tell an empty balance from a pending one.
   */
  val pointsCountState: State<Int> = derivedStateOf { user?.points ?: 0 }
  /**
   * This is true until dataState is set, including after a restore when no card data was saved.
   */
  val loadingState: State<Boolean> = derivedStateOf { data == null }
  val expirePointsState = savedStateHandle.saveable("expirePoints") { mutableStateOf<ExpirePoints?>(null) }

  val hasExpirePoints = derivedStateOf { false }
  /**
   * Plain snapshot lists that are not stored in the handle, so they are empty after process
   * recreation.
   */
  val items = mutableStateListOf<ProfileNotificationUiModel>()
  val notifications = mutableStateListOf<ProfileNotification>()

  /**
   * Values put in these saved states must be types a SavedStateHandle can hold;
   * ProfileCardDescriptionData is Parcelable.
   */
  val pointsState = savedStateHandle.saveable("points") { mutableStateOf<PointsUiModel?>(null) }
  val dataState = savedStateHandle.saveable("data") { mutableStateOf<ProfileCardDescriptionData?>(null) }

  val topAppBarVisible: Boolean by topAppBarVisibleState
  val user: UserInfo? by userState
  val points: PointsUiModel? by pointsState
  val data: ProfileCardDescriptionData? by dataState
  val name: String? by nameState
  val phone: String? by phoneState
  val pointsCount: Int by pointsCountState
  val isLoading: Boolean by loadingState
  val expirePoints: ExpirePoints? by expirePointsState
}
