/*
 * Renders the DiaryForm route. The decoded destination's fields are packed into a DiaryFormInput,
 * which is wrapped in a DiaryFormContract and handed to DiaryFormScreen together with a navigate
 * callback.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.emptyFlow
import ru.dorretro.feature.diaries.tabs.add.DiaryFormContract
import ru.dorretro.feature.diaries.tabs.add.DiaryFormInput
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreen

internal class DiariesScreenDiariesNavHostClosure5x1x5(
  val state: DiariesState,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  override fun invoke(
    composable: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    val route = backStackEntry.toRoute<DiariesDestination.DiaryForm>()
    val healthTrackerId = route.healthTrackerId
    val diaryProfileId = route.diaryProfileId
    val diaryName = route.diaryName
    val diaryId = route.diaryId
    val screenType = route.screenType
    // DiaryFormInput takes its arguments as tracker, diary, profile, screen type, name, which is
    // not the order in which they are read above. Keep the positions aligned when either side
    // changes.
    val diaryFormInput = DiaryFormInput(healthTrackerId, diaryId, diaryProfileId, screenType, diaryName)
    // The contract gets an empty flow that completes without emitting. The input and contract are
    // rebuilt on every recomposition, whereas navigate is remembered.
    val diaryFormContract = DiaryFormContract(diaryFormInput, emptyFlow())
    val navigate = remember(state) { state::navigate }
    DiaryFormScreen(diaryFormContract, navigate)
  }
}
